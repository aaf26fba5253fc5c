/*
 * Checks whether the fragment view's current visibility agrees with the state's target code.
 */
package unnamed;

import android.view.View;

public abstract class ViewVisibilityChecker {
    public final FragmentState2 state;

    public ViewVisibilityChecker(FragmentState2 state) {
        this.state = state;
    }

    public final boolean isVisible() {
        FragmentState2 state = this.state;
        View view = state.fragment.view;
        int actualVisibility;
        // Codes used: no view 0, VISIBLE 2, INVISIBLE or fully transparent 4, GONE 3; any other
        // visibility is reported and gives false.
        if (view == null) {
            actualVisibility = 0;
        } else if (view.getAlpha() == 0.0f && view.getVisibility() == View.VISIBLE) {
            // A fully transparent view counts as invisible.
            actualVisibility = 4;
        } else {
            int visibility = view.getVisibility();
            if (visibility == 0) {
                actualVisibility = 2;
            } else if (visibility == 4) {
                actualVisibility = 4;
            } else if (visibility == 8) {
                actualVisibility = 3;
            } else {
                Errors.report(StringConcatenator.concatInt(visibility, "Unknown visibility "));
                return false;
            }
        }
        int expectedVisibility = state.targetState;
        // The check passes on equality, or when neither side is 2; for example, actual 3 with
        // target 4 passes, while actual 2 with target 4 fails.
        return actualVisibility == expectedVisibility || (actualVisibility != 2 && expectedVisibility != 2);
    }
}
