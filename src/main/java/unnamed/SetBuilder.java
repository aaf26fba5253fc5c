package unnamed;

/** Collects the elements of an ImmutableHashSet before it is made. */
public final class SetBuilder {
    public final Object[] contents;
    public Object[] hashTable;

    public SetBuilder(int capacity) {
        this.contents = new Object[capacity];
    }
}
