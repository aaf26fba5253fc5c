/*
 * Provides one shared immutable map with no entries. The static block sets it up once with no hash
 * table, a zero-length entry array, a zero count and a mirror pointing back at the map itself. Its
 * entry set, key set and get all hand the entry array, the count and an offset to shared helper
 * types.
 */
package unnamed;

import java.util.Set;

public final class ImmutableEmptyMap extends KeyMap
{
    public static final ImmutableEmptyMap EMPTY;
    public transient Object table;
    public transient Object[] entries;
    public transient boolean offsetByOne;
    public transient int entryCount;
    public transient ImmutableEmptyMap mirror;
    
    static {
        (EMPTY = new ImmutableEmptyMap()).table = null;
        ImmutableEmptyMap.EMPTY.entries = new Object[0];
        ImmutableEmptyMap.EMPTY.offsetByOne = false;
        ImmutableEmptyMap.EMPTY.entryCount = 0;
        final ImmutableEmptyMap map = ImmutableEmptyMap.EMPTY;
        ImmutableEmptyMap.EMPTY.mirror = map;
    }
    
    @Override
    public final MapEntrySet createEntrySet() {
        // offsetByOne becomes a start offset of 1 or 0; for EMPTY it is false, so the offset is 0.
        return new MapEntrySet(this, this.entries, this.offsetByOne ? 1 : 0, this.entryCount);
    }
    
    @Override
    public final MapKeySet createKeySet() {
        return new MapKeySet(this, new ImmutableKeyValueList(this.offsetByOne ? 1 : 0, this.entryCount, this.entries));
    }
    
    @Override
    public final Set entrySet() {
        return this.createEntrySet();
    }
    
    @Override
    public final Object get(final Object o) {
        final Object value = ImmutableList.lookup(this.table, this.entries, this.entryCount, this.offsetByOne ? 1 : 0, o);
        return value == null ? null : value;
    }
    
    @Override
    public final Set keySet() {
        return this.createKeySet();
    }
    
    @Override
    public final int size() {
        return this.entryCount;
    }
}
