/*
 * Passes the stored failure, cast to Exception and converted by toReadaloudException, to the
 * adapter's listener as an error.
 */
package unnamed;

public final class FailureDispatchTask implements Runnable {
    public PlaybackListenerAdapter adapter;
    public CallStateHolder result;

    @Override // java.lang.Runnable
    public final void run() {
        this.adapter.listener.onError(PlaybackListenerAdapter.toReadaloudException((Exception) this.result.getFailure()));
    }
}
