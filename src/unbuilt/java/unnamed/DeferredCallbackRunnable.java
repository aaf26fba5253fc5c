/*
 * Runnable that calls source with observer when run: cbType zero calls a, and any other value
 * calls f. Both source and observer are read only at that point, so they must be set before it
 * runs.
 */
package unnamed;

public final class DeferredCallbackRunnable implements Runnable {
    public final byte cbType;
    public k5f source;
    public LifecycleStartObserver observer;

    public DeferredCallbackRunnable(final byte cbType) {
        this.cbType = cbType;
    }

    @Override
    public final void run() {
        final int cbType = this.cbType;

        final k5f source = this.source;
        if (cbType != 0) {
            source.f(this.observer);
        } else {
            source.a(this.observer);
        }
    }
}
