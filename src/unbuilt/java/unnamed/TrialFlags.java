/*
 * Holds one long flag value, read once from a table when the class loads.
 */
package unnamed;

public abstract class TrialFlags {
    public static final long cachedFlagValue;

    static {
        cachedFlagValue = MiniTables13.emptyTable.getLong("", LongFlagParser.INSTANCE);
    }
}
