/*
 * Looks up or creates the TabCacheEntry for one key in the session tab's value map, marks it
 * invalid and hands it, with its key, to the result sink. The map is created lazily on first use
 * and stored back on the tab, so later calls share it.
 */
package unnamed;

public final class CacheValueTask implements BrushInput {
    public ComposeFunction2 resultSink;
    public StateHolder4 session;
    public CacheKey key;

    @Override
    public final Object get() {
        CacheKey cacheKey = key;
        Tab2 tab2 = (Tab2) session.tab;
        ArrayMapLite mapLite = tab2.valueMap;
        if (mapLite == null) {
            long[] longs = SharedArrays.LONGS;
            mapLite = new ArrayMapLite();
            tab2.valueMap = mapLite;
        }

        int index = mapLite.indexOf(cacheKey);
        TabCacheEntry tabCacheEntry;
        // For example, an index of -3 means the key is absent and its slot is 2.
        if (index < 0) {
            tabCacheEntry = new TabCacheEntry(tab2, cacheKey);
            // A negative index encodes the insertion slot as its bitwise complement.
            int insertIndex = 0xFFFFFFFF ^ index;
            mapLite.keys[insertIndex] = cacheKey;
            mapLite.values[insertIndex] = tabCacheEntry;
        } else {
            Object[] values = mapLite.values;
            tabCacheEntry = (TabCacheEntry) values[index];
            // A key present with a null value is filled in as if it were new.
            if (tabCacheEntry == null) {
                tabCacheEntry = new TabCacheEntry(tab2, cacheKey);
                mapLite.keys[index] = cacheKey;
                values[index] = tabCacheEntry;
            }
        }

        // Even a reused entry is marked invalid before the sink sees it.
        tabCacheEntry.valid = false;
        resultSink.invoke(tabCacheEntry, cacheKey);
        return n7u.a;
    }
}
