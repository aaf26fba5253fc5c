/*
 * Filters events by type and target class and logs matches when the shared config is enabled.
 */
package unnamed;

public abstract class EventFilter {
    public final int mEventType;
    public final Class mTargetType;
    public final MetricsEventLogger mConfig;

    public EventFilter(CacheIndex index, int eventType, Class target) {
        mEventType = eventType;
        mTargetType = target;
        mConfig = index.mCacheHandle;
    }

    /**
     * Dispatch event if it matches the filter.
     */
    public void dispatchIfMatch(Event2 event, EventTarget target) {
        // A null target passes this check, but logEvent then returns without logging, so only
        // non-null targets of mTargetType produce a log.
        if (event.mEventType == mEventType && (target == null || mTargetType.isInstance(target))) {
            logEvent(target);
        }
    }

    /**
     * Log the event.
     */
    public void logEvent(EventTarget target) {
        // Logs only for a non-null target and enabled config, stamping the message with the
        // current time before Logger2.flush.
        if (target == null || !mConfig.mEnabled) return;

        MetricsEventLogger.newTimedMessage(4,
                System.currentTimeMillis()).build();
        Logger2.flush();
    }
}
