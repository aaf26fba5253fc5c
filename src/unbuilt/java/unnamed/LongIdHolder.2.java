/*
 * Wraps a long id in a final PoolRecycler handle created once at construction.
 */
package unnamed;

public final class LongIdHolder {
    public final PoolRecycler handle;

    public LongIdHolder(long id) {
        handle = new PoolRecycler(id);
    }
}
