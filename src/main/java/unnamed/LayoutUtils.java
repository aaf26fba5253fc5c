/*
 * Layout helpers: a shared match-parent margin params object with all margins zero, and a
 * recursive test for whether any view group in a tree is in a layout transition.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutUtils {

    public static final ViewGroup.MarginLayoutParams EMPTY_MARGINS;

    static {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        EMPTY_MARGINS = params;
        params.setMargins(0, 0, 0, 0);
    }

    /**
     * Works depth-first and returns true at the first group whose LayoutTransition reports a
     * changing layout. Each group is checked before its children, and plain views and empty groups
     * give false.
     */
    public static boolean isLayoutAnimating(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (isLayoutAnimating(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
