/*
 * Callback that, for any result other than 1, runs the owner's cancel task if one is set and moves
 * the owner to phase 3. It then forwards the result to the wrapped callback if present and
 * finishes the owner.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ForwardingCallback implements Callback {
    public CallbackState owner;
    public Callback callback;

    @Override
    public final void onResult(Object obj) {
        CallbackState callbackState = this.owner;
        Callback callback = this.callback;
        // A null result throws on unboxing.
        Integer num = (Integer) obj;
        if (num.intValue() != 1) {
            Runnable runnable = callbackState.cancelTask;
            if (runnable != null) {
                ((ShutdownTask3) runnable).run();
            }
            callbackState.phase = (byte) 3;
        }
        if (callback != null) {
            callback.onResult(num);
        }
        // finish runs for every result, and only after forwarding.
        callbackState.finish();
    }
}
