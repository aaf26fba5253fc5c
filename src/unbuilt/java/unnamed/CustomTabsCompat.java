/*
 * Helpers for platform APIs: a typed Bundle lookup of the custom content action PendingIntent, and
 * two registrations of back-invoked callbacks at the same fixed priority.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

public abstract class CustomTabsCompat {
    public static Object getCustomContentActionPendingIntent(Bundle params) {
        String pendingIntent = "androidx.browser.customtabs.customcontentaction.PENDING_INTENT";
        // The class-typed getParcelable returns null when the key is absent or holds no
        // PendingIntent.
        return params.getParcelable(pendingIntent, PendingIntent.class);
    }

    public static void registerLegacyBackCallback(OnBackInvokedDispatcher dispatcher, LegacyBackCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static void registerDispatcherBackCallback(OnBackInvokedDispatcher dispatcher, DispatcherBackCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
