/*
 * Holds one long, read once at class initialization from MiniTables10.EMPTY_TABLE under a fixed
 * key, with ThemeDefaults.DEFAULT_VALUE as the fallback.
 */
package unnamed;

public abstract class ThemeKeys {
    public static final long RESOLVED_VALUE;

    static {
        RESOLVED_VALUE = MiniTables10.EMPTY_TABLE.getLong("#ihclve3", ThemeDefaults.DEFAULT_VALUE);
    }
}
