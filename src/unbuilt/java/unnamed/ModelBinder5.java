/*
 * Listens to a dialog's model. Action 0 dismisses the dialog with cause 1 and runs the confirm
 * action, and action 1 dismisses it with cause 2. On dismissal it clears the owner's active model
 * and may run the dismiss action.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelBinder5 implements ModelChangeListener {
    public ClientState owner;
    public Runnable confirmAction;
    public Runnable dismissAction;
    public BookmarkListener presenter;

    @Override
    public final void onDialogDismissed(PropertyModel model, int dismissalCause) {
        ClientState state = this.owner;
        // The active model is cleared only if it still points at this model, so a newer dialog
        // shown in the meantime keeps its reference.
        if(state.activeModel == model) {
            state.activeModel = null;
        }

        if(this.dismissAction != null) {
            // Causes 1, 9, 10 and 13 skip the dismiss action, and every other cause runs it.
            // Action 0 dismisses with cause 1, so confirming does not also run the dismiss action.
            // Cause 2 from action 1 does run it.
            switch(dismissalCause) {
                case 1: 
                case 9: 
                case 10: 
                case 13: {
                    return;
                }
                default: {
                    this.dismissAction.run();
                }
            }
        }
    }

    @Override
    public final void onDialogAction(PropertyModel model, int actionId) {
        BookmarkListener manager = this.presenter;
        if(actionId == 0) {
            manager.dismissDialog(model, 1);
            this.confirmAction.run();
            return;
        }

        if(actionId == 1) {
            manager.dismissDialog(model, 2);
        }
    }
}
