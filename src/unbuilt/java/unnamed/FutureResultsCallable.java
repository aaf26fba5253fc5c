/*
 * Moves finished future results into a ProviderConfigBuilder and builds it. Each future's result
 * is stored under its PersonId in the builder's results, and that id is removed from the pending
 * valueSet. Ids still pending afterwards are then checked by type, and those whose mapped mode is
 * 1 to 4 move into keySet. The value of builder.build() is returned.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class FutureResultsCallable implements Callable {
    public LinkedHashMap map;
    public ProviderConfigBuilder builder;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LinkedHashMap futures = this.map;
        ProviderConfigBuilder builder = this.builder;
        HashSet pending = builder.valueSet;
        Set<PersonId> keys = futures.keySet();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            PersonId id = (PersonId) iterator.next();
            Future future = (Future) futures.get(id);
            future.isDone();
            // The result is read without waiting on isDone, so every future in the map is expected
            // to have completed when call() runs.
            TokenRequest config = (TokenRequest) FutureValues.resultOf(future);
            builder.results.put(id, config);
            pending.remove(id);
        }
        // Iterating over a copy lets the loop remove ids from pending without disturbing the
        // iterator.
        Iterator iterator2 = ImmutableHashSet.copyOf(pending).elementIterator();
        while (iterator2.hasNext()) {
            PersonId id = (PersonId) iterator2.next();
            int type = id.type;
            // Type 0 yields mode -1, which never matches, so such ids stay pending; other types
            // get their mode from TypeLookup.table.
            int mode = type == 0 ? -1 : TypeLookup.table[BehaviorUtils.toIndex(type)];
            if (mode == 1 || mode == 2 || mode == 3 || mode == 4) {
                builder.keySet.add(id);
                pending.remove(id);
            }
        }
        return builder.build();
    }
}
