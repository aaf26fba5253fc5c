/*
 * Maps keys to set builders. putAll appends the given values to the key's builder, creating and
 * storing one on first use; with no values it creates nothing.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public final class MultiValueMap extends MapHolder4 {

    public final void putAll(Object key, Object... valueArgs) {
        Iterable newValues = Arrays.asList(valueArgs);
        Iterator it = newValues.iterator();
        if (it.hasNext()) {
            Accumulator2 bucket =
                    (Accumulator2) ((KeyIndex) getMap()).get(key);
            if (bucket == null) {
                // The expected size starts at 4 and is raised only for a Set input with more than
                // four values.
                int hint = 4;
                if (newValues instanceof Set) {
                    int sz = ((Set) newValues).size();
                    if (sz > 4) {
                        hint = sz;
                    }
                }
                bucket = ImmutableHashSet.builderWithExpectedSize(hint);
                ((KeyIndex) getMap()).put(key, bucket);
            }
            do {
                Object value = it.next();
                // Values are checked one at a time, so a value that fails the check leaves the
                // earlier ones already added.
                MapPreconditions.checkEntry(key, value);
                bucket.copyWith(value);
            } while (it.hasNext());
        }
    }

}
