/*
 * Keeps the latest ParagraphDurations and forwards its duration list to each listener by posting a
 * message to that listener's target handler. refresh asks the clock for a new estimate while the
 * latest result is not exact, and publishes only when the estimate differs. Both methods lock on
 * this instance. Once closed, the tracker still stores published results but stops notifying
 * listeners and refreshing.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class ParagraphDurationsTracker {
    public final RemoteAudioSource clock;
    public final ArrayList listeners = new ArrayList<>();
    public ParagraphDurations latestResult = ParagraphDurations.getDefaultInstance();
    public ParagraphDurations pendingResult = ParagraphDurations.getDefaultInstance();
    public boolean closed = false;

    public ParagraphDurationsTracker(RemoteAudioSource clock) {
        this.clock = clock;
    }

    public final void publish(ParagraphDurations paragraphDurations) {
        ProtoList durationsList;
        synchronized (this) {
            // The result is stored even when closed, so latestResult always holds the last value
            // published.
            this.latestResult = paragraphDurations;
            if (!closed) {
                ArrayList list = listeners;
                int size = list.size();
                int i = 0;
                while (i < size) {
                    Object item = list.get(i);
                    i++;
                    ReferenceHolder3 referenceHolder = (ReferenceHolder3) item;
                    durationsList = paragraphDurations.getParagraphDurationsList();
                    TaskTarget target = referenceHolder.target;
                    // A target with no handler is skipped without notice.
                    if (target.handlerRef.isPresent()) {
                        Handler handler = (Handler) target.handlerRef.get();
                        TargetMessage message = new TargetMessage();
                        message.target = target;
                        message.durations = durationsList;
                        // Posting makes the delivery run later on the handler's thread, not inside
                        // this lock.
                        handler.post(CallbackFactory.wrap(message));
                    }
                }
            }
        }
    }

    public final void refresh() {
        synchronized (this) {
            if (!this.latestResult.getIsExact() && !closed) {
                ParagraphDurations paragraphDurations = this.clock.estimateDuration();
                this.pendingResult = paragraphDurations;
                // An unchanged estimate is not published again. Calling publish re-enters the same
                // monitor, which Java locks allow.
                if (this.latestResult.equals(paragraphDurations)) {
                    return;
                }
                publish(this.pendingResult);
            }
        }
    }
}
