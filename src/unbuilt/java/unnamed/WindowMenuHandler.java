/*
 * Handles window-picker dialog events. A dismissal clears the static currentDialog. Action 1
 * dismisses with cause 2. Action 0 opens the first selected window after logging whether it was
 * inactive or active, dismissing with cause 3 and logging the selection. Other actions are
 * ignored.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class WindowMenuHandler implements ModelChangeListener {
    public WindowMenuCoordinator coordinator;

    @Override
    public final void onDialogDismissed(PropertyModel model, int cause) {
        WindowMenuCoordinator.currentDialog = null;
    }

    @Override
    public final void onDialogAction(PropertyModel model, int action) {
        WindowMenuCoordinator coordinator = this.coordinator;
        BookmarkListener dialogManager = coordinator.dialogManager;
        if (action != 0) {
            if (action == 1) {
                dialogManager.dismiss(coordinator.dialogModel, 2);
            }
        } else {
            // Throws NoSuchElementException when nothing is selected, and a null id throws when it
            // is unboxed below.
            Integer windowId = (Integer) coordinator.selectedWindowIds.iterator().next();
            String event;
            if (coordinator.isInactiveWindow) {
                event = "Android.WindowManager.OpenInactiveWindow";
            } else {
                event = "Android.WindowManager.OpenActiveWindow";
            }

            EventLogger.logEvent(event);
            dialogManager.dismiss(coordinator.dialogModel, 3);
            MenuController menuController = coordinator.menuController;
            int id = windowId;
            menuController.getClass();
            EventLogger.logEvent("Android.WindowManager.SelectWindow");
            menuController.openWindow(id, 2);
        }
    }
}
