package unnamed;

/**
 * A mutable pair of an int index and an ItemRecord, with no behavior.
 */
public final class IndexedItem {

    public int index;
    public ItemRecord item;

}
