/*
 * An abstract base that subclasses complete with start, event, enabled and item-change hooks. It
 * holds an untyped tag and a CopyOnWriteArrayList of listeners, whose iterators see a snapshot
 * taken when iteration starts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerBase {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public Object tag;

    public ListenerBase() {
    }

    public abstract void onStart();

    public abstract void onEvent(ListenerEvent event);

    public abstract boolean isEnabled();

    public abstract void onItemsChanged(ArrayList items);
}
