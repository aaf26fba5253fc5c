package unnamed;

import java.util.HashSet;

public class ListenerRegistry3 {
    public final int eventType;
    public final HashSet listeners;

    public ListenerRegistry3(int eventType) {
        this.listeners = new HashSet();
        this.eventType = eventType;
    }

    /**
     * Passes this registry's event type and value to every listener; HashSet iteration order is
     * unspecified.
     */
    public final void dispatch(Object value) {
        HashSet hashSet = this.listeners;
        for (IndexedCallback2 callback : (HashSet<IndexedCallback2>) hashSet) {
            callback.onItemChanged(this.eventType, value);
        }
    }
}
