/*
 * Holds DEFAULT_KEY, computed once at class initialisation through MiniTables13.emptyTable.
 */
package unnamed;

public abstract class ClientKeys {
    public static final long DEFAULT_KEY = MiniTables13.emptyTable.computeKey("", CodecFactory.DEFAULT);
}
