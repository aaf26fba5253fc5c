/*
 * Maps dialog events to the DialogDelegate's callback. Dismissal values 7 and 2 call onCancel.
 * Action 0 accepts and then dismisses with 1, and action 1 dismisses with 2, the same value the
 * dismissal handler treats as a cancel.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class DialogActionHandler implements ModelChangeListener {
    public DialogDelegate host;

    @Override
    public final void onDialogDismissed(PropertyModel model, int i) {
        if (i == 7 || i == 2) {
            host.callback.onCancel();
        }
    }

    @Override
    public final void onDialogAction(PropertyModel model, int i) {
        DialogDelegate handler = this.host;
        PropertyModel dialogModel = handler.model;
        ControllerHandle controller = handler.manager;
        if (i == 0) {
            handler.callback.onAccept();
            controller.dismissDialog(dialogModel, 1);
        } else if (i == 1) {
            controller.dismissDialog(dialogModel, 2);
        }
    }
}
