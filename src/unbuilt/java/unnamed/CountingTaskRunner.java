/*
 * Extends TaskRunnerImpl so that overlapping b and i requests reach the superclass only once,
 * counted in pendingCount. After each g, requests that are still pending are forwarded once more.
 * They go through b if b has ever been called on this runner, and through i otherwise.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.base.task.TaskRunnerImpl;

public final class CountingTaskRunner extends TaskRunnerImpl implements AccessibilityFlag {
    public AtomicInteger pendingCount = new AtomicInteger();
    public volatile boolean wakeRequested;

    public CountingTaskRunner(int i, int i2, String str) {
        super(i, i2, str);
    }

    @Override
    public final void b() {
        this.wakeRequested = true;
        // Example: two b calls in a row reach super.b once and leave the count at 2. The next g
        // drops it to 1 and calls super.b again.
        if (this.pendingCount.getAndIncrement() == 0) {
            super.b();
        }
    }

    @Override
    public final void g() {
        super.g();
        if (this.pendingCount.decrementAndGet() > 0) {
            if (!this.wakeRequested) {
                super.i();
            } else {
                super.b();
            }
        }
    }

    @Override
    public final void i() {
        if (this.pendingCount.getAndIncrement() == 0) {
            super.i();
        }
    }
}
