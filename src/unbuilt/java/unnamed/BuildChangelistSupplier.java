/*
 * Supplies the build changelist as a Long from a static flag map, trying the baseline key first,
 * then the plain key, and else -1.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class BuildChangelistSupplier implements ayl {
    @Override
    public final Object get() {
        Map map = Collections.EMPTY_MAP;
        long parseLong;
        try {
            Map flagMap = BuildFlagsRegistry.flags;
            // A null map is swapped for an empty one; a missing key then makes
            // Long.parseLong(null) throw NumberFormatException, which falls through to the next
            // try.
            parseLong = Long.parseLong((String) (flagMap == null ? map : flagMap).get("Build baseline changelist as int"));
        } catch (NumberFormatException e) {
            try {
                Map flagMap = BuildFlagsRegistry.flags;
                parseLong = Long.parseLong((String) (flagMap != null ? flagMap : map).get("Build changelist"));
            } catch (NumberFormatException e1) {
                parseLong = -1L;
            }
        }
        return parseLong;
    }
}
