/*
 * Exposes its public HashMap as the extras map, handing out that same map object, so changes made
 * through either reference are seen by both.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Supplies map data.
 */
public final class MapSupplier3 implements ExtrasProvider {
    public HashMap entries;

    @Override
    public final Map getExtras() {
        return this.entries;
    }
}
