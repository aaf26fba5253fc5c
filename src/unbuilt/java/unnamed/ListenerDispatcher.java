/*
 * Delivers an event to each registered listener by posting a ConsumerRunnable, which pairs the
 * consumer with that listener, onto the listener's own Handler. The channel and dispatcher are
 * kept alongside the listener list.
 */
package unnamed;

import android.os.Handler;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class ListenerDispatcher {
    public final CopyOnWriteArrayList listeners;
    public final int channel;
    public final PeriodId dispatcher;

    public ListenerDispatcher(CopyOnWriteArrayList copyOnWriteArrayList, int i, PeriodId periodId) {
        this.listeners = copyOnWriteArrayList;
        this.channel = i;
        this.dispatcher = periodId;
    }

    public final void dispatch(Consumer consumer) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // a dispatch do not affect this pass.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerHolder entry = (ListenerHolder) it.next();
            StreamEventListener streamEventListener = entry.listener;

            Handler handler = entry.handler;
            ConsumerRunnable consumerRunnable = new ConsumerRunnable();
            consumerRunnable.consumer = consumer;
            consumerRunnable.item = streamEventListener;

            AdConstants.post(handler, consumerRunnable);
        }
    }
}
