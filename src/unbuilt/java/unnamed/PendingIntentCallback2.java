/*
 * Sends both outcomes to one Callback, which must be set first: success casts the value to
 * PendingIntent, and failure passes the Exception itself.
 */
package unnamed;

import android.app.PendingIntent;

import org.chromium.base.Callback;

public final class PendingIntentCallback2 implements ProtoResultHandler, ExceptionCallback2 {
    public Callback callback;

    @Override
    public final void onSuccess(Object value) {
        callback.onResult((PendingIntent) value);
    }

    @Override
    public final void onFailure(Exception error) {
        callback.onResult(error);
    }
}
