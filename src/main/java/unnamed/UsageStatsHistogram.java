/*
 * Records a usage-stats event as a sample of the UsageStats.Events enumerated histogram, passing
 * 10 as the bound.
 */
package unnamed;

public abstract class UsageStatsHistogram {
	public static void recordEvent(int event) {
		HistogramRecorder.recordEnumerated(event, 10, "UsageStats.Events");
	}
}
