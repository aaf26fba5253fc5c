/*
 * Implements TimedMediaSourceListener with empty onStart, onStop and onDestroy bodies, so every
 * callback is ignored.
 */
package unnamed;

public final class NoOpLifecycleObserver implements TimedMediaSourceListener {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
