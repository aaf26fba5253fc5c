/*
 * Runs one of three Runnables held in a PropertyModel, chosen by the actionType byte fixed at
 * construction, then always reports a null result through the model's resultCallback. The model
 * must be assigned before the first click.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class ButtonClickListener implements View.OnClickListener {
    public final byte actionType;

    public PropertyModel model;

    public ButtonClickListener(byte actionType) {
        this.actionType = actionType;
    }


    @Override
    public final void onClick(View view) {
        byte action = actionType;

        // 0 picks primaryAction, 1 picks secondaryAction and any other value picks tertiaryAction;
        // in each branch the action runs before the callback fires.
        if (action == 0) {
            Runnable defaultAction = (Runnable) this.model.h(ButtonIds.primaryAction);
            defaultAction.run();
            Callback callback = (Callback) this.model.h(ButtonIds.resultCallback);
            callback.onResult(null);

        } else if (action == 1) {
            Runnable event = (Runnable) model.h(ButtonIds.secondaryAction);
            event.run();
            Callback callback = (Callback) this.model.h(ButtonIds.resultCallback);
            callback.onResult(null);
        } else {
            Runnable event = (Runnable) model.h(ButtonIds.tertiaryAction);
            event.run();
            Callback callback = (Callback) this.model.h(ButtonIds.resultCallback);
            callback.onResult(null);
        }
    }
}
