/*
 * Holds a font as either an already resolved Typeface or a resource id; whichever form was not
 * given is left null or 0.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontSpec {
    public FontSpec(int resId) {
        this.typeface = null;
        this.resId = resId;
    }

    public FontSpec(Typeface resolvedTypeface) {
        this.typeface = resolvedTypeface;
        this.resId = 0;
    }

    public final Typeface typeface;
    public final int resId;
}
