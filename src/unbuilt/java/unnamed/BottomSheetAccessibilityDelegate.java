/*
 * Watches accessibility events sent up by children of a view group. When a view gains
 * accessibility focus while the bottom sheet controller's q() is anything but 3, it clears the
 * sheet's scroll-content flag and calls s() on the controller.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

public final class BottomSheetAccessibilityDelegate extends PreferenceLogger {
    public BottomSheetContentImpl sheetState;
    public BottomSheetController bottomSheetController;

    @Override
    public final boolean f(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        BottomSheetController bottomSheetController = this.bottomSheetController;
        if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && bottomSheetController.q() != 3) {
            BottomSheetContentImpl bottomSheetContentImpl = this.sheetState;
            bottomSheetContentImpl.hasScrollContent = false;
            bottomSheetController.s();
        }
        // The event is forwarded whether or not the focus branch ran, so that branch never
        // suppresses it.
        return U.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }
}
