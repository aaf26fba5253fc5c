/*
 * Function that takes a Map and returns the key found for the configured value through
 * MapLookups.findKeyByValue.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

public final class MapValueExtractor implements Function {
    public String value;

    @Override
    public final Object apply(Object obj) {
        return MapLookups.findKeyByValue((Map) obj, this.value);
    }
}
