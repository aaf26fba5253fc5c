/*
 * Reports a new activity size to the Custom Tabs callback of one session. It sends an onResized
 * extra callback only when the height differs from the last height stored on the shared
 * CustomTabsConnection, then stores that height. It then passes the same bundle to
 * onActivityResized on the session's callback and logs the size.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;

public final class ActivityResizeNotifier {
    public SessionHolder session;

    /**
     * The bundle sent to onActivityResized holds "size" only when height changed since the last
     * call. Otherwise it is empty.
     */
    public final void notifyResized(int height, int width) {
        SessionHolder sessionHolder = this.session;
        CustomTabsConnection connection = CustomTabsConnection.h();
        Bundle bundle = new Bundle();
        // The height is compared with the connection-wide last value, so the stored height is
        // shared by every session that uses this connection.
        if (height != connection.h) {
            bundle.putInt("size", height);
            // The extra callback is logged only when delivery succeeded and the connection's d
            // flag is set.
            if (connection.D(sessionHolder, "onResized", bundle) && connection.d) {
                connection.q("extraCallback(onResized)", bundle);
            }
            // The height is stored even when delivery failed, so the next call compares against
            // this height.
            connection.h = height;
        }
        CallbackSessionToken callbackSessionToken = connection.c.d(sessionHolder);
        // With no token for the session, no callback can be reached, so neither onActivityResized
        // nor the final log runs.
        if (callbackSessionToken == null) {
            return;
        }
        try {
            CustomTabsCallbackHolder customTabsCallbackHolder = callbackSessionToken.customTabsCallback;
            if (customTabsCallbackHolder != null) {
                try {
                    ((CustomTabsCallbackProxy) customTabsCallbackHolder.callback.remote).onActivityResized(height, width, bundle);
                } catch (RemoteException unused) {
                    Log.e("CustomTabsSessionToken", "RemoteException during ICustomTabsCallback transaction");
                }
            }
        } catch (Exception unused2) {
            // Any failure other than a RemoteException ends the method before the size is logged.
            return;
        }
        // This line is reached when the callback was called or when the token has no callback
        // holder.
        connection.q("onActivityResized()", "(" + height + "x" + width + ")");
    }
}
