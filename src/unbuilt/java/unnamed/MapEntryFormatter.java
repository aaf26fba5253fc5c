/*
 * Formats a map entry as key=value for map string output.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapEntryFormatter implements Function1 {
    public MapBase map;

    @Override
    public final Object invoke(Object obj) {
        MapBase owner = this.map;
        Map.Entry entry = (Map.Entry) obj;
        StringBuilder sb = new StringBuilder();
        Object key = entry.getKey();
        // Identity comparison replaces only the owning map itself with a placeholder, so a map
        // that contains itself does not recurse into its own string form.
        if (key == owner) {
            key = "(this Map)";
        }
        sb.append(key);
        sb.append('=');
        Object value = entry.getValue();
        if (value == owner) {
            value = "(this Map)";
        }
        sb.append(value);
        return sb.toString();
    }
}
