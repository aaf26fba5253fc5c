/*
 * Bridges dialog dismiss and action events to a result callback and a presenter.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class ModelChangeHandler2
        implements ModelChangeListener {

    public Callback callback;

    public ControllerHandle presenter;

    @Override
    public void onDialogDismissed(PropertyModel model, int i) {
        Callback callback2 = this.callback;
        // Cause 1 yields 2 when the flag key is false and 1 when it is true (2 >>> 1); any other
        // cause yields 3.
        Integer getInference = i == 1 ? (2 >>> (!model.i(FieldDescriptors.flagKey) ? 0 : 1)) : 3;
        // The callback field must hold an IntegerResultCallback, or the cast throws.
        IntegerResultCallback nativeInferenceCallback =
                (IntegerResultCallback) callback2;
        nativeInferenceCallback.onResult(getInference);
    }

    @Override
    public void onDialogAction(PropertyModel model, int i) {
        ControllerHandle authenticatorControllerImpl = this.presenter;
        // Action 0 dispatches 1; every other action dispatches 2.
        if (i == 0) {
            authenticatorControllerImpl.dispatchAction(model, 1);
        }
        else {
            authenticatorControllerImpl.dispatchAction(model, 2);
        }
    }
}
