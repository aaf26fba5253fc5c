/*
 * Callback that ignores the result value and calls onComplete on the listener. Both variant
 * branches make the same call, and listener must be set first.
 */
package unnamed;

import org.chromium.base.Callback;

public final class
FeedbackResultCallback implements Callback {
    public FeedbackListener listener;
    public final byte variant;
    public FeedbackResultCallback(byte kind) {
        this.variant = kind;
    }

    @Override
    public final void onResult(Object result) {
        FeedbackListener listener = this.listener;

        if (this.variant != 0) {
            listener.onComplete();
        } else {
            listener.onComplete();
        }
    }
}
