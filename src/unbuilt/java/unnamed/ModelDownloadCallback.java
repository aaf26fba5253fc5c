/*
 * Turns model availability callbacks into task objects and posts them to the wrapper's session
 * event sink, tagging each task with the stored requestId. Available events carry the event name
 * and parameter, and unavailable events carry the reason code.
 */
package unnamed;

import org.chromium.on_device_model.AiCoreModelDownloaderWrapper;

public final class ModelDownloadCallback implements ModelAvailabilityListener {
    public AiCoreModelDownloaderWrapper wrapper;
    /**
     * Both callbacks copy this value into the task's timestamp field.
     */
    public long requestId;

    @Override
    public final void onAvailable(String eventName, String eventParam) {
        SessionEventSink sessionEventSink = this.wrapper.b;
        long id = this.requestId;
        AnalyticsEventTask analyticsEventTask = new AnalyticsEventTask();
        analyticsEventTask.timestamp = id;
        analyticsEventTask.eventName = eventName;
        analyticsEventTask.eventParam = eventParam;
        sessionEventSink.post(analyticsEventTask);
    }

    @Override
    public final void onUnavailable(int reason) {
        SessionEventSink sessionEventSink = this.wrapper.b;
        long id = this.requestId;
        UnavailableEventTask unavailableTask = new UnavailableEventTask();
        unavailableTask.timestamp = id;
        // The reason is narrowed to a byte, so values above 127 wrap to negative numbers.
        unavailableTask.reason = (byte) reason;
        sessionEventSink.post(unavailableTask);
    }
}
