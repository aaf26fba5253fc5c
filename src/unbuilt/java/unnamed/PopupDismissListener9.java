/*
 * When the popup window closes, runs the host dialog's insets controller if one is set, then
 * dismisses the dialog.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener9 implements PopupWindow.OnDismissListener {
    public PopupHost host;

    @Override
    public final void onDismiss() {
        AnimatedPopupDialog dlg = host.dialog;
        IndexedRunnable2 insetsController = dlg.insetsController;
        if (insetsController != null) {
            insetsController.run();
        }
        dlg.dismiss();
    }
}
