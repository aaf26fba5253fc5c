/*
 * Returns an immutable set of the integers zero through five.
 */
package unnamed;

public final class IndexSets {
    public static ImmutableHashSet createIndexList() {
        return ImmutableHashSet.of(0, 1, 3, 4, 5, 2, new Integer[0]);
    }
}
