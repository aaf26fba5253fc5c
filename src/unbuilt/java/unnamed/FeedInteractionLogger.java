/*
 * Records timing events for a feed's views, images and pagination and sends them through a
 * FlowEventLogger. onStreamOpened sets paginationActive, which logEvent checks and which gates
 * image tracking. onPaginationStarted sets visibilityActive, and the pagination, impression,
 * viewport and session-end callbacks log only while it is set. Views are timed in viewStartTimes
 * from onViewAdded to onViewRendered, and image loads per index in cardStartTimes.
 * flushVisibleChanges merges the two maps to log one visibility result per resolved view.
 * onStreamClosed flushes the remaining views and pagination with a close reason and then resets
 * all state.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FeedInteractionLogger extends ScrollListenerBase implements FeedEventCallbacks, ResultSink {
    /**
     * Used only for warning and severe diagnostics about unrecognized codes, never for feed
     * events.
     */
    public static final ClassNameLogger LOGGER = ClassNameLogger.fromClassName("com/google/chrome/elements/feed/appflows/FeedUserInteractionReliabilityLoggerImpl");
    /**
     * Set by logPaginationStart; logPaginationLatency shifts it by the response offsets.
     */
    public long paginationStartNanos;
    /**
     * True from onPaginationStarted until onPaginationEnded or a stream close with a known reason.
     */
    public boolean visibilityActive;
    /**
     * Set by onStreamOpened for a nonzero state and cleared on stream close; logEvent requires it.
     */
    public boolean paginationActive;
    /**
     * Non-null while a delayed flush task is posted, so later idle scroll events do not post a
     * second one.
     */
    public Runnable pendingFlush;
    public TaskRunnerHolder eventLogger;
    public FlowEventLogger flowLogger;
    /**
     * Cached ancestor RecyclerView found during a flush; cleared when the stream closes.
     */
    public RecyclerView recyclerView;
    /**
     * Maps each added view to its ViewTiming until the view's outcome is logged.
     */
    public HashMap viewStartTimes;
    /**
     * Maps an image index to a TimedFlag; flushVisibleChanges treats a zero timestampMs as still
     * loading and enabled false as a failed load.
     */
    public HashMap cardStartTimes;

    @Override
    public final void onImageLoaded(int i, ResultList resultList, ResultItem resultItem, Integer num, int size) {
        // Images are stamped only if they were requested while paginationActive, so earlier
        // requests have no entry.
        if (paginationActive) {
            Object val = cardStartTimes.get(i);
            if (val != null) {
                TimedFlag timedFlag = (TimedFlag)val;
                timedFlag.enabled = true;
                timedFlag.timestampMs = currentTimeNanos();
            }
        }
    }

    @Override
    public final void onPaginationRequestStarted() {
        if (visibilityActive) {
            logPaginationStart(currentTimeNanos());
        }
    }

    @Override
    public final void onStreamClosed(int reason) {
        HashMap views = viewStartTimes;
        // Without an active stream the method returns before clearing anything.
        if (!paginationActive) return;

        // Views whose outcome is already known are logged first, so only still-pending ones reach
        // the close-reason pass below.
        flushVisibleChanges();
        FluentLoggerBase logger = LOGGER;

        flushViews: {
            int backendReason;
            // Close reasons become visibility statuses, for example reason 0 gives 4, which
            // logVisibilityChange sends as code 3. An unknown reason logs a warning and skips the
            // view pass, but not the pagination pass or the reset.
            switch (reason) {
                case 0: backendReason = 4; break;
                case 1: backendReason = 5; break;
                case 2: backendReason = 6; break;
                case 3: backendReason = 8; break;
                default:
                    ((LogBuilder)((LogBuilder)logger.atWarning()).withLogSite(
                        "com/google/chrome/elements/feed/appflows/FeedUserInteractionReliabilityLoggerImpl",
                        0x172,
                        "flushIncompleteVisibleChangeFlows",
                        "java/com/google/chrome/elements/feed/appflows/FeedUserInteractionReliabilityLoggerImpl.java"
                    )).log(reason, "ClosedReason %d is not supported.");
                    break flushViews;
            }
            // Views still being tracked are logged with the close reason.
            if (!views.isEmpty()) {
                long now = currentTimeNanos();
                for (Map.Entry entry : (Set<Map.Entry>) views.entrySet()) {
                    View view = (View) entry.getKey();
                    logViewEvent(((ViewTiming) entry.getValue()).startNanos, view);
                    logVisibilityChange(view, now, backendReason);
                }
            }
        }

        if (visibilityActive) {
            flushPagination: {
                int backendReason;
                // Pagination uses its own table, for example reason 0 gives 5. visibilityActive is
                // cleared only when the reason is known.
                switch (reason) {
                    case 0: backendReason = 5; break;
                    case 1: backendReason = 6; break;
                    case 2: backendReason = 7; break;
                    case 3: backendReason = 8; break;
                    default:
                        ((LogBuilder)((LogBuilder)logger.atWarning()).withLogSite(
                            "com/google/chrome/elements/feed/appflows/FeedUserInteractionReliabilityLoggerImpl",
                            399,
                            "flushIncompletePaginationFlows",
                            "java/com/google/chrome/elements/feed/appflows/FeedUserInteractionReliabilityLoggerImpl.java"
                        )).log(reason, "ClosedReason %d is not supported.");
                        break flushPagination;
                }
                logPaginationResult(backendReason, currentTimeNanos());
                visibilityActive = false;
            }
        }

        // Reset state.
        paginationActive = false;
        // Clearing the cached RecyclerView and pending flush lets the next stream start without
        // them.
        recyclerView = null;
        pendingFlush = null;
        views.clear();
        cardStartTimes.clear();
    }

    @Override
    public final void onImpression() {
        if (visibilityActive) {
            logImpressionEvent(currentTimeNanos());
        }
    }

    @Override
    public final void onPaginationResponseReceived(long start, long end) {
        if (visibilityActive) {
            // The current time becomes the latency end, and the response's start and end offsets
            // shift the latency start.
            logPaginationLatency(currentTimeNanos(), start, end);
        }
    }

    @Override
    public final void onViewRendered(View view) {
        Object view2 = viewStartTimes.get(view);
        // Stamping endNanos is what lets flushVisibleChanges resolve the view; views never added
        // are ignored.
        if (view2 != null) {
            ((ViewTiming)view2).endNanos = currentTimeNanos();
        }
    }

    @Override
    public final void onPaginationRequestFinished(int status) {
        if (visibilityActive) {
            logPaginationRequestFinished(status, currentTimeNanos());
        }
    }

    /**
     * The image request-end, release, display and size callbacks do not log anything.
     */
    @Override
    public final void onImageRequestEnded(int i, ResultList resultList, ResultItem resultItem) {
    }

    @Override
    public final void onPaginationEnded(int status) {
        // visibilityActive is cleared before the status check, so an unrecognized status still
        // ends the flow, just without a result event. For example, status 1 becomes code 3, which
        // logPaginationResult sends as 2.
        if (!visibilityActive) {
            return;
        }
        visibilityActive = false;
        int code;
        switch (status) {
            case 0: code = 2; break;
            case 1: code = 3; break;
            case 2: code = 4; break;
            default: {
                ((LogBuilder)((LogBuilder)LOGGER.atWarning()).withLogSite(
                    "com/google/chrome/elements/feed/appflows/FeedUserInteractionReliabilityLoggerImpl",
                    219,
                    "onPaginationEnded",
                    "java/com/google/chrome/elements/feed/appflows/FeedUserInteractionReliabilityLoggerImpl.java"
                )).log(status, "PaginationResult %d is not recognized.");
                return;
            }
        }
        logPaginationResult(code, currentTimeNanos());
    }

    @Override
    public final void onSessionEnd() {
        if (visibilityActive) {
            logSessionEnd(currentTimeNanos());
        }
    }

    @Override
    public final void onImageReleased(int i) {
    }

    @Override
    public final void onImageDisplayed(int i) {
    }

    @Override
    public final void onImageSizeResolved(int i, ResultList resultList, ResultItem resultItem, Size size, Size size2, String colorHex) {
    }

    @Override
    public final void onImageRequested(int i, ResultList resultList, ResultItem resultItem) {
        if (paginationActive) {
            // A new flag per requested index; a repeated request for the same index replaces the
            // earlier entry.
            cardStartTimes.put(i, new TimedFlag());
        }
    }

    @Override
    public final void onImageLoadFailed(int i, ResultList resultList, ResultItem resultItem, Size size, GlideException glideException) {
        if (paginationActive) {
            Object val = cardStartTimes.get(i);
            if (val != null) {
                TimedFlag timedFlag = (TimedFlag)val;
                // A failed load leaves enabled false, which the next flush turns into the failure
                // outcome for the view.
                timedFlag.enabled = false;
                timedFlag.timestampMs = currentTimeNanos();
            }
        }
    }

    @Override
    public final void onStreamOpened(int newState) {
        // Opening a stream while one is active fails the check; state 0 opens it without turning
        // tracking on.
        Checks.checkTrue(!paginationActive);
        paginationActive = (newState != 0);
    }

    @Override
    public final void onViewAdded(View view) {
        HashMap views = viewStartTimes;
        // A view that is already tracked keeps its original start time.
        if (!views.containsKey(view)) {
            long now = currentTimeNanos();
            ViewTiming vt = new ViewTiming();
            vt.children = new ArrayList();
            vt.startNanos = now;
            if (view instanceof ViewGroup) {
                // The recorded children are later looked up as keys in cardStartTimes.
                vt.addChildren((ViewGroup)view);
            }
            views.put(view, vt);
        }
    }

    @Override
    public final void onViewportEvent() {
        if (visibilityActive) {
            logViewportEvent(currentTimeNanos());
        }
    }

    @Override
    public final void onPaginationStarted() {
        // Session start is logged unconditionally and with details, so paginationActive must
        // already be set for logEvent's check to pass.
        visibilityActive = true;
        logSessionStart(currentTimeNanos());
    }

    public final void logVisibilityChange(View view, long timestamp, int status) {
        StatusBuilder base = FeedEventFactory.visibilityChangeEvent();
        int code;
        // Statuses 1 through 8 become result codes 0 through 7; any other status throws a
        // NullPointerException through throw null.
        switch (status) {
            case 1: code = 0; break;
            case 2: code = 1; break;
            case 3: code = 2; break;
            case 4: code = 3; break;
            case 5: code = 4; break;
            case 6: code = 5; break;
            case 7: code = 6; break;
            case 8: code = 7; break;
            default: throw null;
        }
        // The view is tagged by its hash code, so the view event and its visibility change share
        // one view_id.
        logEvent(base.withCustomStatus(code, "DISCOVER_VIEW_VISIBILITY_CHANGE_RESULT"), "view_id",
                Integer.toString(view.hashCode()), timestamp, false);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        // Only the idle scroll state 0 with no flush pending posts a task, to run after 2000 ms,
        // so a burst of scroll events gives one task.
        if (state == 0 && pendingFlush == null) {
            FlushTask task = new FlushTask();
            task.owner = this;
            pendingFlush = task;
            eventLogger.postTask(task, 2000L);
        }
    }

    /**
     * Decides each tracked view's outcome, logs the resolved views and drops them from
     * viewStartTimes; views that are unresolved and still on screen stay tracked.
     */
    public final void flushVisibleChanges() {
        HashMap cardTimings = cardStartTimes;
        // Clearing pendingFlush lets the next idle scroll schedule another flush.
        pendingFlush = null;
        // Removal waits until after the loop, because removing from the HashMap while iterating
        // its entry set would throw ConcurrentModificationException.
        ArrayList cardsToClear = new ArrayList();
        HashMap views = viewStartTimes;
        for (Map.Entry entry : (Set<Map.Entry>) views.entrySet()) {
            View view = (View) entry.getKey();
            ViewTiming vt = (ViewTiming) entry.getValue();

            int effectiveVisibility;
            boolean shouldSkip = false;
            // A view that was never rendered starts as value 1 and skips the image check.
            if (vt.endNanos == 0L) {
                effectiveVisibility = 1;
                shouldSkip = true;
            } else {
                effectiveVisibility = 2;
            }
            if (!shouldSkip) {
                // Fold in the load results of the view's images.
                ArrayList children = vt.children;
                // In this loop, 1 means an image is still loading and 3 means one failed. The last
                // such child decides, and with neither the value stays 2. For example, children
                // [failed, loading] give 1, while [loading, failed] give 3.
                effectiveVisibility = 2;
                int i = 0;
                int childCount = children.size();
                while (i < childCount) {
                    Object child = children.get(i);
                    i++;
                    Object ts = cardTimings.get(child);
                    if (ts == null) continue;
                    TimedFlag tf = (TimedFlag)ts;
                    if (tf.timestampMs == 0L) {
                        effectiveVisibility = 1;
                    } else {
                        // Finished images are consumed from cardStartTimes and push the view's end
                        // time to the latest image finish.
                        cardTimings.remove(child);
                        vt.endNanos = Math.max(vt.endNanos, tf.timestampMs);
                        if (!tf.enabled) {
                            effectiveVisibility = 3;
                        }
                    }
                }
            }

            int status;
            switch (BehaviorUtils.ordinalOf(effectiveVisibility)) {
                case 0: {
                    // The ancestor walk runs once and is cached; it continues past a match, so the
                    // outermost RecyclerView is the one stored.
                    if (recyclerView == null) {
                        ViewParent parent = view.getParent();
                        while (parent != null) {
                            if (parent instanceof RecyclerView) {
                                recyclerView = (RecyclerView)parent;
                            }
                            parent = parent.getParent();
                        }
                    }

                    if (recyclerView != null) {
                        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
                        // getChildVisibleRect clips the view's rectangle to the RecyclerView; a
                        // nonempty visible area keeps the view for a later flush.
                        boolean visible = recyclerView.getChildVisibleRect(view, rect, null);
                        if (visible && rect.width() > 0 && rect.height() > 0) {
                            // Still on screen; keep tracking it.
                            continue;
                        }
                    }
                    // The view is off screen or has no RecyclerView ancestor, so status 3 is
                    // logged.
                    status = 3;
                    break;
                }
                case 1: status = 2; break;
                case 2: status = 7; break;
                default: status = 1; break;
            }

            // Log the view event and stop tracking the view.
            logViewEvent(vt.startNanos, view);
            // Prefers the render or image end time and falls back to now when neither was stamped.
            long timestamp = (vt.endNanos != 0L) ? vt.endNanos : currentTimeNanos();
            logVisibilityChange(view, timestamp, status);
            cardsToClear.add(view);
        }
        views.keySet().removeAll(cardsToClear);
    }

    public final void logViewEvent(long timestamp, View view) {
        logEvent(FeedEventFactory.viewEvent().toBuilder(), "view_id", Integer.toString(view.hashCode()), timestamp, true);
    }

    /**
     * Maps reasons 1 to 8 to codes 0 to 7, keeps 9 to 11, and maps 12 to 18 to 13 to 19, so codes
     * 8 and 12 are never sent. Reason 0 or any value above 18 throws. For example, close reason 3
     * becomes 8 and is sent as 7.
     */
    public final void logPaginationResult(int reason, long timestamp) {
        StatusBuilder baseEvent = FeedEventFactory.paginationResultEvent();
        int code;
        switch (reason) {
            case 1: code = 0; break;
            case 2: code = 1; break;
            case 3: code = 2; break;
            case 4: code = 3; break;
            case 5: code = 4; break;
            case 6: code = 5; break;
            case 7: code = 6; break;
            case 8: code = 7; break;
            case 9: code = 9; break;
            case 10: code = 10; break;
            case 11: code = 11; break;
            case 12: code = 13; break;
            case 13: code = 14; break;
            case 14: code = 15; break;
            case 15: code = 16; break;
            case 16: code = 17; break;
            case 17: code = 18; break;
            case 18: code = 19; break;
            default: throw null;
        }
        logEventAt(baseEvent.withCustomStatus(code, "DISCOVER_PAGINATION_RESULT"), timestamp, false);
    }

    public final void logEventAt(MetricEventBuilder event, long timestamp, boolean includeDetails) {
        logEvent(event, null, null, timestamp, includeDetails);
    }

    public final void logImpressionEvent(long timestamp) {
        logEventAt(FeedEventFactory.impressionEvent().toBuilder(), timestamp, false);
    }

    public final void logSessionEnd(long timestamp) {
        logEventAt(FeedEventFactory.sessionEndEvent().toBuilder(), timestamp, false);
    }

    public final void logSessionStart(long timestamp) {
        logEventAt(FeedEventFactory.sessionStartEvent().toBuilder(), timestamp, true);
    }

    public final void logPaginationRequestFinished(int statusCode, long timestamp) {
        // Unknown network codes are reported at severe level and sent as UNKNOWN rather than
        // dropped.
        ResultStatus code = ResultStatus.forNumber(statusCode);
        if (code == null) {
            ((LogBuilder)((LogBuilder)LOGGER.atSevere()).withLogSite(
                "com/google/chrome/elements/feed/appflows/FeedUserInteractionReliabilityLoggerImpl",
                0x1cd,
                "logPaginationRequestFinishedEvent",
                "java/com/google/chrome/elements/feed/appflows/FeedUserInteractionReliabilityLoggerImpl.java"
            )).log(statusCode, "Unknown network status code %d");
            code = ResultStatus.UNKNOWN;
        }
        logEventAt(FeedEventFactory.paginationRequestFinishedEvent().withStatus(code), timestamp, false);
    }

    public final void logPaginationStart(long timestamp) {
        this.paginationStartNanos = timestamp;
        logEventAt(FeedEventFactory.paginationStartEvent().toBuilder(), timestamp, false);
    }

    public final void logViewportEvent(long timestamp) {
        logEventAt(FeedEventFactory.viewportEvent().toBuilder(), timestamp, false);
    }

    public final void logPaginationLatency(long startTimestamp, long startOffset, long endOffset) {
        // Compute shifted start timestamp
        long shiftedStart = paginationStartNanos + endOffset - startOffset;
        logEventAt(FeedEventFactory.latencyStartEvent().toBuilder(), shiftedStart, false);

        // The second event is logged at the given timestamp.
        logEventAt(FeedEventFactory.latencyEndEvent().toBuilder(), startTimestamp, false);
    }

    public final void logEvent(MetricEventBuilder event, String tagName, String tagValue, long timestamp, boolean includeDetails) {
        Checks.checkTrue(paginationActive);
        ExtensionMessage eventDetails = null;
        if (includeDetails) {
            // Details are built only when requested, and carry a 1 when paginationActive is set.
            eventDetails = FlowEventLogger.createDetails(0, paginationActive ? 1 : 0);
        }
        if (tagName != null) {
            event.withTag(tagName, tagValue);
        }
        FlowEventLogger logger = flowLogger;
        // The event's elapsed time is the wall-clock nanosecond value passed in, not a monotonic
        // clock.
        event.withElapsedTimeNanos(timestamp);
        logger.log(event, null, eventDetails);
    }

    public static long currentTimeNanos() {
        // Millisecond wall-clock time scaled by 1,000,000, so values step in whole milliseconds
        // and follow changes to the system clock.
        long millis = System.currentTimeMillis();
        return millis * 1000000L;
    }
}
