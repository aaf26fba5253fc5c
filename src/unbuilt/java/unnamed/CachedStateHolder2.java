/*
 * Holds a concurrent cache map together with a read-only view of a mutable flow state that starts
 * at Boolean.FALSE.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CachedStateHolder2 {
    public final ConcurrentHashMap cache;
    public final FlowHandle2 stateFlow;

    public CachedStateHolder2() {
        AtomicSupport.atomic();
        MutableState initialState = FlowFactory2.create(Boolean.FALSE);
        this.cache = new ConcurrentHashMap();
        this.stateFlow = FlowUtils.readOnly(initialState);
    }
}
