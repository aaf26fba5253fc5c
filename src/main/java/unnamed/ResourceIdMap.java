/*
 * Looks up Integer values in a HashMap by boxed int key, returning null for absent keys;
 * getResourceIds hands back the same map instance.
 */
package unnamed;

import java.util.HashMap;

public final class ResourceIdMap {
    public HashMap idMap;

    public final Integer getResourceId(int i) {
        return (Integer) this.idMap.get(i);
    }

    public final HashMap getResourceIds() {
        return this.idMap;
    }
}
