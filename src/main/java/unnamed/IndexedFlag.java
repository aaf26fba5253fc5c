/*
 * Immutable pair of an int index and an enabled flag, both fixed by the constructor.
 */
package unnamed;

public final class IndexedFlag {
    public final boolean enabled;
    public final int index;

    public IndexedFlag(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }
}
