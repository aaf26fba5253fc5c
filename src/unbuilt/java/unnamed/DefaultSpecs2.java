/*
 * Creates six shared instances once, at class initialization, and collects them in ALL_POOLS.
 */
package unnamed;

public abstract class DefaultSpecs2 {
    public static final CodedMessageException DEFAULT_CACHE;
    public static final CodedMessageException ALT_CACHE;
    public static final PropertyKey FIRST_POOL;
    public static final PropertyKey SECOND_POOL;
    public static final PropertyKey THIRD_POOL;
    public static final MessageError LAST_POOL;
    public static final TextHolder[] ALL_POOLS;

    static {
        DEFAULT_CACHE = new CodedMessageException(0, null);
        ALT_CACHE = new CodedMessageException(0, null);
        FIRST_POOL = new PropertyKey();
        SECOND_POOL = new PropertyKey();
        THIRD_POOL = new PropertyKey();
        LAST_POOL = new MessageError(null);
        // The array is filled after all six fields are assigned, so it holds no nulls and has a
        // fixed order, from DEFAULT_CACHE at index 0 to LAST_POOL at index 5.
        ALL_POOLS = new TextHolder[]{DefaultSpecs2.DEFAULT_CACHE, DefaultSpecs2.ALT_CACHE, DefaultSpecs2.FIRST_POOL, DefaultSpecs2.SECOND_POOL, DefaultSpecs2.THIRD_POOL, DefaultSpecs2.LAST_POOL};
    }
}
