/*
 * Forwards to the delegate only those onActive and onInactive calls whose argument is 2; all idle
 * and unknown calls are ignored.
 */
package unnamed;

public final class SelectionForwarder implements StateListener6 {
    public RecentsScreenshotSource delegate;

    @Override
    public final void onActive(int i) {
        if (i == 2) {
            this.delegate.onActive(i);
        }
    }

    @Override
    public final void onIdle(int i) {
    }

    @Override
    public final void onInactive(int i) {
        if (i == 2) {
            this.delegate.onInactive(i);
        }
    }

    @Override
    public final void onUnknown(int i) {
    }
}
