/*
 * Immutable pairing of a navigation event with its integer index.
 */
package unnamed;

public final class IndexedItem2 {
    public final NavigationEvent item;
    public final int index;

    public IndexedItem2(NavigationEvent item, int index) {
        this.item = item;
        this.index = index;
    }
}
