/*
 * Maps dialog action 0 to true and action 1 to false on the owner's callback; any other action
 * reports nothing.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

/**
 *
 * ViewModel Listener that forwards user actions to the dialog host.
 *
 */
public final class ViewModelListener implements ModelChangeListener {
    public DialogHost owner;

    @Override
    public void onDialogAction(PropertyModel model, int dialogAction) {
        // The callback is read from the owner on every action, so replacing it takes effect at
        // once.
        Callback callback = this.owner.callback;
        if (dialogAction == 0) {
            callback.onResult(true);
        } else if (dialogAction == 1) {
            callback.onResult(false);
        }
    }

    @Override
    public void onDialogDismissed(PropertyModel model, int dismissalCause) {
        // Intentionally empty.
    }
}
