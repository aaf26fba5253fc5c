/*
 * Sends a bandwidth event to playback analytics when run. It takes the event time for the last
 * period in the tracker's queue, or for no period when the queue is empty. It then sends a
 * BandwidthEvent with the stored retry count and timestamp under event code 1006.
 */
package unnamed;

import java.util.AbstractCollection;

public final class SendDelayedMessage implements Runnable {
    public PlaybackHost host;
    public int retryCount;
    public long timestamp;

    @Override // java.lang.Runnable
    public final void run() {
        PlaybackHost host = this.host;
        int count = this.retryCount;
        long time = this.timestamp;
        PlaybackAnalytics analytics = host.analytics;
        PeriodQueueTracker tracker = analytics.queueTracker;
        PlaybackEventTime eventTime = analytics.eventTimeFor(((AbstractCollection) tracker.periodQueue).isEmpty() ? null
                : (PeriodId) IterableHelpers.getLast(tracker.periodQueue));
        BandwidthEvent event = new BandwidthEvent();
        event.eventTime = eventTime;
        event.retryCount = count;
        event.timestamp = time;
        analytics.sendEvent(eventTime, 1006, event);
    }
}
