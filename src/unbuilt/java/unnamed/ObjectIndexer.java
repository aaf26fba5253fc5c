package unnamed;

public final class ObjectIndexer {
    public Object[] keys;
    public int size;
    public ItemsHolder hashIndex;

    /** Returns the value stored for the given key, or -1 if there is none. */
    public final int indexOf(Object obj) {
        ItemsHolder hashIndex = this.hashIndex;
        int d = hashIndex.findIndex(obj);
        return d >= 0 ? hashIndex.values[d] : -1;
    }
}
