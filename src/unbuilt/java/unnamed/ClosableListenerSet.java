/*
 * close() sets closed and then completes each listener's handle with null, in the LinkedHashSet's
 * insertion order.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ClosableListenerSet
implements AutoCloseable {
    public LinkedHashSet listeners;
    public boolean closed;

    @Override
    public final void close() {
        this.closed = true;
        LinkedHashSet listeners = this.listeners;
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((SessionHolder2) iterator.next()).handle.complete(null);
        }
    }
}
