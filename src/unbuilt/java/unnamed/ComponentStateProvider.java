/*
 * Provider that creates a fresh ComponentState on each get, wrapping sourceProvider through
 * ConfigUtils.lazy and starting with empty collections.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ComponentStateProvider implements Provider {
    public Provider sourceProvider;
    public Holder contextHolder;

    @Override
    public final Object get() {
        Context context = (Context) this.contextHolder.value;
        LazyProvider lazyProvider = ConfigUtils.lazy(this.sourceProvider);
        ComponentState state = new ComponentState();
        state.provider = lazyProvider;
        // Linked collections keep entries and attributes in insertion order.
        state.entries = new LinkedHashSet();
        state.attributes = new LinkedHashMap();
        return state;
    }
}
