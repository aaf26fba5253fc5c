package unnamed;

/**
 * Holds an index array, an item array and a count.
 */
public final class IndexedItems {
    public int[] indices;

    public ItemValue[] items;

    public int count;
}
