/*
 * Handler that runs the controller's pending action on message 1. On message 2 it first marks the
 * controller ready and then runs the action, and it ignores every other message code.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class DelayedActionHandler extends Handler {
    public final ConditionHelper controller;

    public DelayedActionHandler(ConditionHelper controller) {
        this.controller = controller;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        ConditionHelper controller = this.controller;
        if (what != 1) {
            if (what == 2) {
                controller.setReady(true);
                controller.pendingAction.run(null);
            }
        } else {
            controller.pendingAction.run(null);
        }
    }
}
