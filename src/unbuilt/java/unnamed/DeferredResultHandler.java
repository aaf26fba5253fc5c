/*
 * Handles messages whose what is 0 by cancelling the entry the message carries. The cancel happens
 * only while the owning RecordManager still holds that entry as current or next; any other message
 * is left unhandled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class DeferredResultHandler implements Handler.Callback {
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        RecordManager manager = this.owner;
        boolean matches = true;
        if (message.what != 0) {
            return false;
        }
        WeakRefEntry weakRefEntry = (WeakRefEntry) message.obj;
        // The check and the cancel share the lock, so neither entry field can change between them.
        synchronized (manager.lock) {
            if (manager.currentEntry != weakRefEntry && manager.nextEntry != weakRefEntry) {
                matches = false;
            }
            if (matches) {
                manager.cancelEntry(weakRefEntry, 2);
            }
        }
        return true;
    }

    public RecordManager owner;
}
