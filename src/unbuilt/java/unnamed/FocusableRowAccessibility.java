/*
 * Focus-properties modifier that allows focus only while the node is attached and its interop view
 * holds something focusable. It also aims focus at whichever view currently holds focus inside
 * that host.
 */
package unnamed;

import android.view.View;

public final class FocusableRowAccessibility extends ModifierNodeBase implements FocusPropertiesModifier {
    @Override
    public final void applyFocusProperties(FocusPropertiesScope scope) {
        View hostView = InteropViewUtils.findInteropView(this);
        scope.setCanFocus(node.isAttached && InteropViewUtils.findInteropView(this).hasFocusable());
        // findFocus searches the host view and its descendants; when it returns null, the focus
        // target is left unchanged.
        View focusedView = hostView.findFocus();
        if (focusedView != null) {
            scope.setFocusTarget(KeyCodeMap.locate(focusedView, hostView));
        }
    }
}
