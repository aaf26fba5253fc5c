/*
 * Opens a URL as a Custom Tabs intent restricted to this app's own package. The intent carries the
 * app's package name as the browser application id extra, gets the extra flags, and is then
 * started.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CustomTabLauncher {
    public static void openUrlInBrowser(Context context, String url) {
        CustomTabsIntentBuilder customTabsIntentBuilder = new CustomTabsIntentBuilder();
        customTabsIntentBuilder.setEnabled(true);
        Intent intent = customTabsIntentBuilder.build().intent;
        intent.setData(Uri.parse(url));
        // The intent is replaced by whatever resolve returns, so the package, extra and flags
        // below apply to that returned intent.
        intent = IntentHelper.resolve(context, intent);
        intent.setPackage(context.getPackageName());
        intent.putExtra("com.android.browser.application_id", context.getPackageName());
        FlagUtil.addFlags(intent);
        FlagUtil.startActivity(context, intent, null);
    }
}
