/*
 * Passes a result on to the wrapped callback and then drops it, so a second onResult call throws
 * NullPointerException.
 */
package unnamed;

import org.chromium.base.Callback;

public final class OnceCallback implements Callback {
    public Callback callback;

    public OnceCallback(Callback callback) {
        this.callback = callback;
    }
    @Override
    public final void onResult(Object obj) {
        this.callback.onResult(obj);
        this.callback = null;
    }
}
