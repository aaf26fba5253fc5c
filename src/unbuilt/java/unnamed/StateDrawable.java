/*
 * A drawable pair whose equality and hash depend only on the state code, so two instances with the
 * same code are equal even when their drawables differ.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class StateDrawable extends DualDrawable {
    public final byte stateCode;

    public StateDrawable(Drawable drawable1, Drawable drawable2, int stateCode) {
        super(drawable1, drawable2);
        // The cast keeps the low 8 bits, so 257 is stored as 1 and equals an instance built with
        // 1.
        this.stateCode = (byte) stateCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StateDrawable otherDrawable) {
            if (this.stateCode == otherDrawable.stateCode) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.stateCode);
    }
}
