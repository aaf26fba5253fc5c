/*
 * Supplies the Android.AppHistoryPage. prefix to HistogramRecorder and records an OpenFullHistory
 * action; the dismissal and elapsed-time callbacks record nothing.
 */
package unnamed;

/**
 * Histogram recording for the app history page.
 */
public final class AppHistoryPageMetrics extends HistogramRecorder {
    @Override
    public final String getHistogramPrefix() {
        return "Android.AppHistoryPage.";
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onOpenFullHistory() {
        this.recordAction("OpenFullHistory");
    }

    @Override
    public final void onTimeRecorded(long elapsedMs) {
    }
}
