/*
 * Bridges a Callback to the CompletableFuture in the future field, which must be set before
 * onResult is called; anything thrown by complete is passed on to completeExceptionally.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import org.chromium.base.Callback;

/**
 * Completes the future with the string result it receives.
 */
public final class FutureCallbackAdapter implements Callback {
    public CompletableFuture future;

    @Override
    public void onResult(Object value) {
        String result = (String) value;
        try {
            this.future.complete(result);
        } catch (Throwable e) {
            this.future.completeExceptionally(e);
        }
    }
}
