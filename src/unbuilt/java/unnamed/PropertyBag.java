/*
 * Interface for keyed values: presence checks, lookups, a map view and supplier-backed properties.
 */
package unnamed;

import java.util.Map;

public interface PropertyBag {
    boolean hasValue(Object key);

    BagProperty createProperty(String name, Supplier2 supplier);

    Map asMap();

    Object getValue(String key);
}
