/*
 * On any sheet state change, whose value is ignored, acts only if the owner is the controller's
 * current sheet content. It then clears X, runs W if one is set, and calls j with a0.
 */
package unnamed;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

public final class SheetContentObserver3 implements SheetStateObserver {
    public ManagedSheetContent owner;

    @Override
    public final void onSheetStateChanged(int sheetState) {
        ManagedSheetContent content = owner;
        BottomSheetController controller = content.U;
        if (controller.getCurrentSheetContent() == content) {
            content.X = false;
            Runnable pendingAction = content.W;
            if (pendingAction != null) {
                pendingAction.run();
            }
            controller.j(content.a0);
        }
    }
}
