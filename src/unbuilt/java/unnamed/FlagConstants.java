/*
 * Holds one long, computed once at class load from MiniTables13.emptyTable.
 */
package unnamed;

public abstract class FlagConstants {
    public static final long DEFAULT_KEY = MiniTables13.emptyTable.c("", MiniTableSchemas.DEFAULT);
}
