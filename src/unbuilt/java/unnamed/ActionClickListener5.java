/*
 * Routes a click to the presenter's listener, picking the primary or secondary action from the
 * byte fixed at construction.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener5 implements android.view.View.OnClickListener {
    public final byte actionType;
    public ActionPresenter presenter;

    public ActionClickListener5(byte actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View v) {
        byte actionType = this.actionType;
        // Types 0 and 1 call the primary action without recording anything. Type 2 calls the
        // secondary action and any other type calls the primary action, both then recording 6. The
        // presenter is dereferenced without a check, so it must be assigned before any click.
        if (actionType != (byte) 0) {
            ActionPresenter actionPresenter = presenter;
            if (actionType != (byte) 1) {
                if (actionType != (byte) 2) {
                    actionPresenter.listener.onPrimaryAction(actionPresenter.item);
                    MetricsRecorder.record(6);
                } else {
                    actionPresenter.listener.onSecondaryAction(actionPresenter.item);
                    MetricsRecorder.record(6);
                }
            } else {
                actionPresenter.listener.onPrimaryAction(actionPresenter.item);
            }
        } else {
            ActionPresenter actionPresenter = presenter;
            actionPresenter.listener.onPrimaryAction(actionPresenter.item);
        }
    }
}
