/*
 * Records one enumerated service connection event sample under a fixed histogram name.
 */
package unnamed;

public abstract class OsDefaultsChoiceMetrics {
    public static void recordServiceConnectionEvent(int i) {
        HistogramRecorder.recordEnumerated(i, 10, "Search.OsDefaultsChoice.ServiceConnectionEvent");
    }
}
