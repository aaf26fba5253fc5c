/*
 * Opens url in a browser through CustomTabLauncher, using a context taken from the settings
 * fragment.
 */
package unnamed;

import android.content.Context;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.glic.settings.GlicSettings;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;

public final class GlicSettingsResultCallback implements Callback {
    public GlicSettings settings;

    public CustomTabLauncher launcher;

    public String url;

    @Override
    public final void onResult(Object result) {
        ChromeBaseSettingsFragment fragment = this.settings;
        String url = this.url;
        GlicMetrics glicMetrics = GlicSettings.t1;
        Context context = fragment.V0();
        CustomTabLauncher.openUrlInBrowser(context, url);
    }

}
