/*
 * Treats the callback result as a Context and uses it to open the download settings screen.
 */
package unnamed;

import android.content.Context;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.download.settings.DownloadSettings;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

public final class DownloadSettingsCallback implements Callback {
	@Override
	public final void onResult(Object aContext) {
		SettingsNavigationFactory.a.k((Context) aContext, DownloadSettings.class, null, false);
	}
}
