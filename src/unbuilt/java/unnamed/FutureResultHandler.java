package unnamed;

import com.google.common.labs.concurrent.RetryException;

import java.util.concurrent.ExecutionException;

/**
 * A {@link ResultCallback6} that forwards successes/failures to the playback.
 */
public final class FutureResultHandler implements ResultCallback6<TabOptions> {
    public ReadAloudPlaybackImpl futureOwner;

    @Override
    public void onSuccess(TabOptions tabOptions) {
        ReadAloudPlaybackImpl impl = this.futureOwner;
        impl.dispatcher.dispatchSuccess(impl.token, tabOptions);
    }

    /**
     * Makes sure the owner is initialized, waits for its components to be ready and builds the
     * result from a new session.
     */
    public ParagraphDurations buildResult() {
        // Initialization must finish before components is read.
        futureOwner.ensureInitialized();
        PlaybackComponents components = this.futureOwner.components;
        components.readyRef.get();
        return components.createSession().build();
    }

    @Override
    public void onFailure(Throwable e) {
        // Unwraps one ExecutionException, then one RetryException, in that order. A null cause
        // becomes an IllegalStateException, so the dispatcher never gets null.
        if (e instanceof ExecutionException) {
            e = e.getCause();
        }
        if (e instanceof RetryException) {
            e = e.getCause();
        }
        if (e == null) {
            e = new IllegalStateException();
        }
        ReadAloudPlaybackImpl impl = this.futureOwner;
        impl.dispatcher.dispatchFailure(e, impl.token);
    }
}
