/*
 * Reads one long experiment value once, when the class loads.
 */
package unnamed;

public abstract class ExperimentLongValues {
    public static final long experimentValue = MiniTables13.emptyTable.getLong("#xpamvc3", MiniTableRegistry.miniTable);
}
