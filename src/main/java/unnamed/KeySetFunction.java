/*
 * Converts a Map argument into a new ArrayList holding that map's keys, as a Function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Function;

public final class KeySetFunction implements Function {
    @Override
    public final Object apply(Object o) {
        Map prefsMap = (Map) o;
        return new ArrayList<>(prefsMap.keySet());
    }
}
