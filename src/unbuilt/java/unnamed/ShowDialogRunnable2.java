/*
 * Builds and shows a dialog for the owner's SearchEngineController. A model from buildModel is
 * bound to the controller with a DialogStep handler, then bound to an inflated view through
 * PropertyBinding. createDialogModel wraps that view, and the result is stored on the controller
 * and shown, followed by a button-state update.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ShowDialogRunnable2 implements Runnable {
    public DialogOwner owner;

    @Override
    public final void run() {
        DialogOwner owner = this.owner;
        DialogStep dialogHandler = new DialogStep();
        dialogHandler.owner = owner;

        SearchEngineController controller = owner.controller;
        PropertyModel dialogModel = DialogOwner.buildModel(controller);
        // The DialogStep handler holds the owner, and null is passed as the third bind argument.
        controller.bind(dialogModel, dialogHandler, null);

        Context context = owner.context;
        View dialogView = LayoutInflater.from(context).inflate(2131624982, null);
        DialogDismissListener dismissListener = new DialogDismissListener();
        PropertyBinding.bind(dialogModel, dialogView, dismissListener, true);

        PropertyModel finalModel = owner.createDialogModel(dialogView, controller, 2132022383, 2132022376);
        // dialogModel is assigned before showDialog and updateButtonState, so both run with it
        // already set.
        controller.dialogModel = finalModel;
        controller.callback.showDialog(1, finalModel, false);
        controller.updateButtonState();
    }
}
