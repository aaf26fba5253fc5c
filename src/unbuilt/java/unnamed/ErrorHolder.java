/*
 * Observable source that fails at once: each subscriber receives onStart with the cancellation
 * marker and then onError with the stored throwable.
 */
package unnamed;

public final class ErrorHolder extends EventHandler2 {
    public Throwable error;

    @Override
    public void subscribeObserver(LoadCallback observer) {
        Throwable error = this.error;
        IsCancelledMarker component = IsCancelledMarker.INSTANCE;
        observer.onStart(component);
        observer.onError(error);
    }
}
