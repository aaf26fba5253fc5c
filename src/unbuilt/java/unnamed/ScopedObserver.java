/*
 * Base class for observers that register with a shared BatchScheduler. setEnabled keeps the
 * scheduler's activeCount in step with enabled observers and hands the observer to batch.dispatch
 * when it becomes enabled. Subclasses override the hooks, which by default do nothing, return
 * false and return true.
 */
package unnamed;

public abstract class ScopedObserver {

    public boolean enabled;

    public final BatchScheduler batch;

    public int priority;

    public final Handle2 observer;

    public ScopedObserver(final BatchScheduler batch, final Handle2 observer) {
        super();
        this.batch = batch;
        this.priority = -1;
        this.observer = observer;
    }

    public final void setEnabled(final boolean enabled) {
        // Calls that repeat the current value return here, so activeCount moves by exactly one per
        // real change.
        if (enabled == this.enabled) {
            return;
        }
        this.enabled = enabled;
        final int n = enabled ? 1 : -1;
        final BatchScheduler batch = this.batch;
        int c = batch.activeCount;
        batch.activeCount = n + c;
        // changingActiveCount guards against reentry: a nested call still adjusts activeCount but
        // does not start its own loop.
        if (!batch.changingActiveCount) {
            batch.changingActiveCount = true;
            try {
                // Repeat until the active count no longer changes.
                while (true) {
                    final int current = batch.activeCount;
                    if (c == current) {
                        break;
                    }
                    c = current;
                }
            }
            finally {
                batch.changingActiveCount = false;
            }
        }
        // Only a switch to enabled dispatches; disabling only lowers the count.
        if (this.enabled) {
            batch.dispatch(this);
        }
    }

    public void onStart() {
    }

    public boolean onEvent(final LifecycleOwner lifecycleOwner) {
        return false;
    }

    public boolean shouldHandle() {
        return true;
    }
}
