/*
 * Forwards a PendingIntent result to PendingIntentHelper.dispatch together with the stored
 * context, request id and listener; the boolean flag is true for variant 0 and false for any other
 * variant.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import org.chromium.base.Callback;

public final class PendingIntentCallback implements Callback {
    public final byte variant;
    public long requestId;
    public Context context;
    public PendingResultListener listener;

    public PendingIntentCallback(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void onResult(Object object) {
        Context context = this.context;
        byte b = this.variant;
        long requestId = this.requestId;
        PendingResultListener listener = this.listener;
        if (b != 0) {
            // The result must be a PendingIntent, or the cast throws ClassCastException.
            PendingIntentHelper.dispatch((PendingIntent) object, context, requestId, false, listener);
        } else {
            PendingIntentHelper.dispatch((PendingIntent) object, context, requestId, true, listener);
        }
    }

}
