/*
 * List multimap whose per-key value list comes fresh from listSupplier each time a collection is
 * needed; the map and key-set views come from base-class helpers.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyListMultimap extends ListMultiMap {
    public transient ByteTypedSupplier listSupplier;

    @Override
    public final Map createAsMap() {
        return createMapView();
    }

    @Override
    public final Collection createCollection() {
        return (List) this.listSupplier.get();
    }

    @Override
    public final Set keySet() {
        return createKeySetView();
    }
}
