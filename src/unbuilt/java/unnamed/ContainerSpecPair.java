/*
 * Keeps ShowableSize entries keyed by side index and reads a margin, height or width for a side,
 * with 0 for any side not in the map. Two pairs are equal when their maps hold equal entries.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Locale;
import java.util.Map;

public final class ContainerSpecPair {
    public final ArrayMap<Integer, ShowableSize> map;

    public ContainerSpecPair(Map<Integer, ShowableSize> source) {
        // Entries are copied into a new map, so later changes to the source map don't reach this
        // pair.
        map = new ArrayMap<>();
        map.putAll(source);
    }

    /**
     * @param which 0: left, 1: right
     */
    public final int getMargin(int which) {
        // A side with no entry gives 0 instead of a null dereference; height and width behave the
        // same way.
        ShowableSize spec = map.get(which);
        return spec != null ? spec.margin : 0;
    }

    /**
     * @param which 0: left, 1: right
     */
    public final int getHeight(int which) {
        ShowableSize spec = map.get(which);
        return spec != null ? spec.height : 0;
    }

    /**
     * @param which 0: left, 1: right
     */
    public final int getWidth(int which) {
        ShowableSize spec = map.get(which);
        return spec != null ? spec.width : 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ContainerSpecPair && map.equals(((ContainerSpecPair) obj).map);
    }

    @Override
    public String toString() {
        // Format: [LeftContainerSpec: left, RightContainerSpec: right]
        return String.format(Locale.ENGLISH,
                "[LeftContainerSpec: %s, RightContainerSpec: %s]",
                map.get(0),
                map.get(1));
    }
}
