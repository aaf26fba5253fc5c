/*
 * Holds one metric id computed once at class load by a table lookup.
 */
package unnamed;

public abstract class MetricKeys2 {
    public static final long DEFAULT_METRIC_ID;

    static {
        DEFAULT_METRIC_ID = MiniTables13.emptyTable.lookup("", MiniTableRegistry2.miniTable);
    }
}
