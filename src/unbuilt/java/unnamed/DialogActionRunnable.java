/*
 * Runs one of four tasks on target, chosen by action: 0 opens a tab group share dialog, 1 hides a
 * visible tooltip, 2 hides the controller and logs TabGridDialog.Exit, and any other value reports
 * the presenter of a TabModelObserverImpl as closed. target must be the type that its branch casts
 * it to.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import org.chromium.ui.modelutil.PropertyModel;

public final class DialogActionRunnable implements Runnable {
    public final byte action;
    public Object target;

    public DialogActionRunnable(byte action) {
        this.action = action;
    }

    @Override
    public final void run() {
        byte action = this.action;
        if (action == 0) {
            AutoHideController controller =
                    (AutoHideController) target;
            Activity activity = controller.activity;
            // Does nothing unless TabGroupShareFeature.FLAG is enabled; the dialog id is the
            // package name followed by .tab_group_share.
            if (TabGroupShareFeature.FLAG.isEnabled()) {
                DialogManager dialogManager = DialogManager.forProfile(controller.profile);
                String packageName = activity.getPackageName();
                dialogManager.showShareDialog(activity, null, packageName + ".tab_group_share", null);
            }
        } else if (action != 1) {
            if (action != 2) {
                TabModelObserverImpl observer =
                        (TabModelObserverImpl) target;
                AutoHideController controller = observer.presenter;
                controller.closeListener.onClosed(controller);
            } else {
                AutoHideController controller =
                        (AutoHideController) target;
                controller.hide(true);
                EventLogger.logEvent("TabGridDialog.Exit");
            }
        } else {
            AutoHideController controller =
                    (AutoHideController) target;
            PropertyModel model = controller.model;
            // The tooltip is hidden only if it is visible and ToolbarSizing does not report the
            // decor view as showing; refresh follows the model change.
            if (model.i(Tooltip.IS_VISIBLE)) {
                Window window =
                        controller.activity.getWindow();
                View decorView = window
                        .getDecorView();
                if (!ToolbarSizing.INSTANCE.isShowing(decorView)) {
                    model.o(Tooltip.IS_VISIBLE, false);
                    controller.refresh();
                }
            }
        }
    }
}
