/*
 * Intercepts requests for new web contents. When popups aren't blocked and the URL is supported,
 * it builds a tab intent aimed at this app's own package and starts it; in every case it returns
 * false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.chromium.components.embedder_support.delegate.WebContentsDelegateAndroid;
import org.chromium.url.GURL;

public final class WebContentsLauncherDelegate extends WebContentsDelegateAndroid {
    public LoadingOverlayController owner;

    @Override
    public final boolean shouldCreateWebContents(GURL gurl) {
        Context context = owner.context;
        // Supported URLs are handed to this app through an intent; no new WebContents is ever created.
        if (!owner.popupsBlocked && UrlPatterns.isSupportedUrl(gurl)) {
            TabIntentBuilder builder = new TabIntentBuilder();
            builder.setShowTitle(true);
            // The scheme value is 1 << 1 = 2 when the theme is dark, and 1 << 0 = 1 otherwise.
            builder.setColorScheme(1 << (owner.darkTheme ? 1 : 0));
            Intent customTabsIntent = builder.build().intent;
            customTabsIntent.setData(Uri.parse(gurl.getSpec()));
            // Setting the package keeps the intent inside this app, and the application id extra
            // repeats the same package name.
            customTabsIntent.setPackage(context.getPackageName());
            customTabsIntent.putExtra("com.android.browser.application_id", context.getPackageName());
            // Trusted extras are added after every other intent field is set and just before the
            // activity starts.
            FlagUtil.addTrustedExtras(customTabsIntent);
            FlagUtil.startActivity(context, customTabsIntent, null);
        }
        return false;
    }
}
