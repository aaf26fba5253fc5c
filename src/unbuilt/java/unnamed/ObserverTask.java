/*
 * An AtomicReference holding a Releasable. Running it reports a timeout to the parent. Accepting a
 * Releasable stores it and, if subscribed is set, also hands it to the parent's downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverTask extends AtomicReference implements Runnable, ItemConsumer {
    public ObserverParent parent;
    public long timeout;
    public boolean done;
    public boolean subscribed;

    @Override
    public final void run() {
        parent.onTimeout(this);
    }

    @Override
    public final void accept(Object o) {
        Releasable d = (Releasable) o;
        Releasables.set(this, d);
        // The subscribed check and the onSubscribe call run under the parent's monitor, so they
        // cannot interleave with other code that synchronizes on the parent.
        synchronized (parent) {
            if (subscribed) {
                parent.downstream.onSubscribe(d);
            }
        }
    }
}
