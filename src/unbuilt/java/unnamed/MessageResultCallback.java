/*
 * Completion callback for a sent message: when the Status's j4() is false it logs the status, and
 * otherwise it reports the stored namespace and request id to the sink with "app_message" and
 * null.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Status;

public final class MessageResultCallback implements ChangeListener3 {
    public MessageSink sink;
    public String namespace;
    public int requestId;

    @Override
    public final void onResult(ChangeEvent result) {
        MessageSink messageSink = this.sink;
        String str = this.namespace;
        int i = this.requestId;
        // Any result other than a Status fails this cast.
        Status status = (Status) result;
        if (!status.j4()) {
            Log.e("cr_CafMR", "Failed to send the message: ".concat(String.valueOf(status)));
        } else {
            messageSink.sendResult(str, i, "app_message", null);
        }
    }
}
