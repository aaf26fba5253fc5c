package unnamed;

import java.util.HashSet;

public final class ItemIdCollector {
    public HashSet idSet;

    public final void addAllIds(IntList intList) {
        for (int i = 0; i < intList.size; i++) {
            // A null element throws NullPointerException when unboxed.
            ItemId cacheKey = new ItemId(((Integer) intList.get(i)).intValue());
            this.idSet.add(cacheKey);
        }
    }
}
