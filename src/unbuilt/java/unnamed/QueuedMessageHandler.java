/*
 * A Handler callback that accepts only messages whose what is 1 and passes the QueuedMessage in
 * obj to that message's own target. For any other message it returns false, so the Handler's own
 * handleMessage processes it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class QueuedMessageHandler implements Handler.Callback {
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ((QueuedMessage) message.obj).target.handleQueued((QueuedMessage) message.obj);
        return true;
    }
}
