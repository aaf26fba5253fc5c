/*
 * Runnable that records a URI and forwards a navigation-info bundle to a custom tabs session. run
 * reads six public fields, which must all be set beforehand. It saves the URI string to
 * preferences and, for content URIs, grants read access and adds the URI to the bundle. It then
 * dispatches the bundle as the onNavigationInfoReady callback.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;

public final class NavigationInfoNotifier implements Runnable {
    public org.chromium.chrome.browser.customtabs.b connection;
    public Uri uri;
    public SharedPreferences preferences;
    public Context context;
    public Bundle bundle;
    public SessionHolder sessionHolder;

    @Override // java.lang.Runnable
    public final void run() {
        CustomTabsConnection customTabsConnection = this.connection;
        Uri uri = this.uri;
        SharedPreferences sharedPreferences = this.preferences;
        Context context = this.context;
        Bundle bundle = this.bundle;
        SessionHolder sessionHolder = this.sessionHolder;
        // Throws NullPointerException right away if no connection was set, before any preference
        // write.
        customTabsConnection.getClass();
        // A null uri skips the preference write and the permission grant, but the bundle is still
        // sent.
        if (uri != null) {
            sharedPreferences.edit().putString("CustomTabs.LastSentUri", uri.toString()).apply();
            if ("content".equals(uri.getScheme())) {
                // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so this grants read
                // access only.
                context.grantUriPermission("com.google.android.googlequicksearchbox", uri, 1);
                bundle.putParcelable("bitmapUri", uri);
            }
        }
        // Any exception from the dispatch is swallowed, so run itself does not throw from this
        // step.
        try {
            customTabsConnection.D(sessionHolder, "onNavigationInfoReady", bundle);
        } catch (Exception ignored) {
        }
    }
}
