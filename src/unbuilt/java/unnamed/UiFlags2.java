/*
 * Holds a long flag read once, at class initialization, from MiniTables13.emptyTable.
 */
package unnamed;

public abstract class UiFlags2 {
    public static final long STARTUP_FLAG = MiniTables13.emptyTable.getFlag("", FlagDefaults.DEFAULT);
}
