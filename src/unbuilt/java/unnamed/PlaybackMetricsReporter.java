/*
 * Runnable that hands its PlaybackMetrics to the reporter's playback session; both fields must be
 * set before run.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsReporter implements Runnable {

    public PlaybackMetrics metrics;
    public MetricsSession reporter;

    @Override
    public void run() {
        MetricsSession reporter = this.reporter;
        PlaybackMetrics metrics = this.metrics;
        reporter.playbackSession.reportPlaybackMetrics(metrics);
    }
}
