/*
 * Turns collected settings into a ContactStateBuilder. Each map and set goes through its copyOf,
 * and the resolver goes through its own build.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class ProviderConfigBuilder {
    public ProviderOptions context;
    public HashMap attributesMap;
    public HashSet keySet;
    public HashSet valueSet;
    public ResolverSource resolver;

    public final ContactStateBuilder build() {
        ProviderOptions context = this.context;
        ErrorMap errorMap = ErrorMap.copyOf(attributesMap);
        ImmutableHashSet ids = ImmutableHashSet.copyOf(keySet);
        ImmutableHashSet pending = ImmutableHashSet.copyOf(valueSet);
        ImmutableHashSet resolvers = resolver.build();
        ContactStateBuilder builder = new ContactStateBuilder();
        // The names change on the way: attributesMap becomes cache, keySet becomes ids, valueSet
        // becomes pending, and the resolver result becomes emptyList.
        builder.options = context;
        builder.cache = errorMap;
        builder.ids = ids;
        builder.pending = pending;
        builder.emptyList = resolvers;
        return builder;
    }
}
