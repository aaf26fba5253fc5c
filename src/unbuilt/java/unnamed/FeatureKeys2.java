/*
 * Holds one static long key, computed once at class initialization by a table lookup.
 */
package unnamed;

public abstract class FeatureKeys2 {
    public static final long featureKey = MiniTables10.EMPTY_TABLE.lookup("#x|q}_d3", MessageTables.DESCRIPTOR);
}
