/*
 * Finds the View behind a modifier node by looking up the owner of node.U and reading the view of
 * its interop owner.
 */
package unnamed;

import android.view.View;

public abstract class InteropViewUtils {
    public static final View findInteropView(jeh modifierNode) {
        InteropOwner interopOwner = NodeOwnerLookup.getOwner(modifierNode.U).i0;
        View result = null;
        View foundView;
        if (interopOwner != null) {
            foundView = interopOwner.view;
        } else {
            foundView = null;
        }
        // When there is no interop owner or it has no view, an error is logged and null is
        // returned rather than thrown.
        if (foundView != null) {
            result = foundView;
        } else {
            Assertions.logError("Could not fetch interop view");
        }
        return result;
    }
}
