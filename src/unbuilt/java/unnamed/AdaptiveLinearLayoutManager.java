/*
 * LinearLayoutManager that chooses default child layout params and the Q0 answer from the
 * inherited p field.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class AdaptiveLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final ExtendedLayoutParams u() {
        if (this.p == 1) {
            return new ExtendedLayoutParams(-1, -2);
        }
        return new ExtendedLayoutParams(-2, -1);
    }

    @Override
    public final boolean Q0() {
        // When p is 0 this always answers false; any other value defers to the superclass.
        if (this.p == 0) {
            return false;
        }
        return super.Q0();
    }

    public AdaptiveLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
