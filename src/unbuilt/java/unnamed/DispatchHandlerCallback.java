/*
 * Handler callback that delivers pending flag sets to listeners held in a shared QueueHolder. Each
 * entry that is pending and not released has its accumulated flags built and reset, then its
 * listener and flags go to the holder's finished callback. The loop stops early once another
 * message with what 1 is queued, which leaves the remaining entries for that message's pass.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchHandlerCallback
        implements Handler.Callback
{
    public QueueHolder queueHolder;

    @Override
    public final boolean handleMessage(final Message message) {
        final QueueHolder holder = this.queueHolder;
        final FinishedCallback callback = holder.finishedCallback;
        // A copy-on-write set iterates over a snapshot, so callbacks that add or remove entries do
        // not disturb this loop.
        for (Entry entry : (CopyOnWriteArraySet<Entry>) holder.entries) {
            if (!entry.released && entry.pending) {
                final FlagSet flags = entry.flags.build();
                // The reset comes before the callback, so flags recorded while the callback runs
                // go into a fresh payload.
                entry.flags = new EmptyPayload();
                entry.pending = false;
                callback.invoke(entry.listener, flags);
            }
            if (holder.handlerWrapper.handler.hasMessages(1)) {
                break;
            }
        }
        return true;
    }
}
