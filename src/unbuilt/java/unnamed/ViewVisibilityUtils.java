/*
 * Applies one of four display modes to a view: detach it from its parent, attach it and show it,
 * hide it as GONE, or make it INVISIBLE.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** A util that manages visibility of a view. */
public abstract class ViewVisibilityUtils {
    public static final void applyVisibility(int mode, View view, ViewGroup container) {
        // The mode is first mapped to an index; only 0 through 3 are handled, and any other index
        // goes to the failure helper.
        switch (BehaviorUtils.toIndex(mode)) {
            case 0:
                // Detach from the current parent
                ViewParent oldParent = view.getParent();
                ViewGroup oldParentGroup = null;
                // Only a ViewGroup parent is removed from; with no parent, or a parent that is not
                // a ViewGroup, the view is left as it is.
                if (oldParent instanceof ViewGroup) {
                    oldParentGroup = (ViewGroup)oldParent;
                }

                if (oldParentGroup != null) {
                    oldParentGroup.removeView(view);
                }
                break;
            case 1:
                // VISIBLE, attached to the container if it has no parent
                ViewParent currentParent = view.getParent();
                ViewGroup currentParentGroup = null;
                if (currentParent instanceof ViewGroup) {
                    currentParentGroup = (ViewGroup)currentParent;
                }

                // Adds to the container only when the view has no ViewGroup parent, so a view
                // already in another group stays there but is still made visible.
                if (currentParentGroup == null) {
                    container.addView(view);
                }

                view.setVisibility(View.VISIBLE);
                break;
            case 2:
                // GONE
                view.setVisibility(View.GONE);
                break;
            case 3:
                // INVISIBLE
                view.setVisibility(View.INVISIBLE);
                break;
            default:
                Assertions.failUnexpected();
        }

        return;
    }
}
