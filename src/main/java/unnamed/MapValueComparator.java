package unnamed;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

public final class MapValueComparator implements Comparator {
    public HashMap rankings;

    /**
     * Orders keys by their mapped rank; a key missing from rankings throws NullPointerException.
     */
    @Override
    public final int compare(Object first, Object second) {
        HashMap map = this.rankings;
        Integer n1 = (Integer) first;
        Integer n2 = (Integer) second;
        Integer int1 = (Integer) map.get(n1);
        Objects.requireNonNull(int1);
        int i1 = int1;
        Integer int2 = (Integer) map.get(n2);
        Objects.requireNonNull(int2);
        int i2 = int2;
        return Integer.compare(i1, i2);
    }
}
