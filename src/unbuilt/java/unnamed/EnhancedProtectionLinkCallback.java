/*
 * A callback for a settings fragment. When invoked with the clicked view, it opens a fixed help
 * page in a browser, using the fragment's context and its tab launcher.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.safe_browsing.settings.EnhancedProtectionSettingsFragment;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;

public final class EnhancedProtectionLinkCallback implements Callback {
    public EnhancedProtectionSettingsFragment fragment;

    @Override
    public final void onResult(Object param) {
        ChromeBaseSettingsFragment fragment = this.fragment;
        View spanView = (View) param;
        CustomTabLauncher tabLauncher = fragment.h1;
        Context context = fragment.V0();
        // getClass acts only as a null check on the launcher before the static open call.
        tabLauncher.getClass();
        CustomTabLauncher.openUrlInBrowser(context, "https://support.google.com/chrome?p=safebrowsing_in_chrome");
    }
}
