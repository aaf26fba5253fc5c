/*
 * Per-tick consumer that steps a scroll position through a range, disposing its task when the
 * range ends without dirty set or when the view flag s0 is false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountedRetryConsumer implements ResultConsumer3 {
    public DisposableSlot task;
    public PendingCounter counter;
    public boolean retryFlag;

    @Override
    public final void accept(Object object) {
        DisposableSlot task = this.task;
        PendingCounter counter = this.counter;
        AtomicInteger position = counter.counter;
        boolean retryFlag = this.retryFlag;
        Long tick = (Long) object;
        ScrollHelper app = task.source;
        if (app.recyclerView.s0) {
            app.scrollToPosition(position.get(), retryFlag);
            boolean keepRunning;
            // Example: version 2 and count 5 scroll to 0, 2 and 4; the next add gives 6, which is
            // at least 5, so the position resets to 0 and the task continues only if dirty is set.
            if (position.addAndGet(counter.version) >= counter.count) {
                position.set(0);
                keepRunning = counter.dirty;
            }
            else {
                keepRunning = true;
            }
            if (!keepRunning) {
                task.dispose();
            }
        }
        else {
            // When s0 is false the task is disposed without scrolling.
            task.dispose();
        }
    }
}
