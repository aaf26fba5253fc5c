/*
 * Holds a StateSource and four immutable collections: an entry map and included, excluded and
 * default id sets.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class ContactStateBuilder {
    public StateSource source;
    public ImmutableHashMap entries;
    public ImmutableHashSet includedIds;
    public ImmutableHashSet excludedIds;
    public ImmutableHashSet defaultIds;

    /**
     * Each call returns a fresh spec with empty mutable maps and sets and a new ImmutableHashSet
     * builder for the default ids.
     */
    public static ContactStateSpec newBuilder() {
        ContactStateSpec spec = new ContactStateSpec();
        spec.entries = new HashMap<>();
        spec.includedIds = new HashSet<>();
        spec.excludedIds = new HashSet<>();
        spec.defaultIds = ImmutableHashSet.builder();
        return spec;
    }
}
