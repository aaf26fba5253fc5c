/*
 * Main-thread handler for replies to route control requests. Each message carries a request
 * sequence number in arg1, which is used to find and remove the matching pending callback on the
 * provider. Messages with no matching callback are logged and dropped before the what code is
 * examined.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Objects;

public final class Mr2ControlHandler extends Handler {
    public final MediaRouteVolumeController provider;

    public Mr2ControlHandler(MediaRouteVolumeController provider) {
        // Bound to the main looper, so replies run on the UI thread whichever thread sent them.
        super(Looper.getMainLooper());
        this.provider = provider;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        int seq = message.arg1;
        Object obj = message.obj;
        Bundle data = message.peekData();

        MediaRouteVolumeController mr2Provider = provider;
        TitleReader pendingCallback = (TitleReader) mr2Provider.pendingRequests.get(seq);
        if (pendingCallback == null) {
            Log.w("MR2Provider", "Pending callback not found for control request.");
            return;
        }
        // The entry is removed before dispatch, so each sequence number is handled at most once.
        mr2Provider.pendingRequests.remove(seq);

        // Code 3 passes the reply bundle to TitleReader.readTitles, code 4 reads the error string
        // and the bundle text, and any other code ends after the removal.
        switch (what) {
            case 4:
                if (data != null) {
                    data.getString("error");
                }
                Objects.toString((Bundle) obj);
                return;
            case 3:
                TitleReader.readTitles((Bundle) obj);
                return;
            default:
                return;
        }
    }
}
