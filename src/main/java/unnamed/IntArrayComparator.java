package unnamed;

import java.util.Comparator;

public final class IntArrayComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Orders arrays by element 0, ascending. Each array must have at least one element.
        return ((int[]) obj)[0] - ((int[]) obj2)[0];
    }
}
