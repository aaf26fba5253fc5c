/*
 * When run, opens search settings from host's context: the site search page if
 * FeatureFlags3.siteSearch is enabled, otherwise the search engine page. The flag is read each
 * time the task runs, not when the task is built.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.search_engines.settings.SearchEngineSettings;
import org.chromium.chrome.browser.search_engines.settings.SiteSearchSettings;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

public final class SearchSettingsLauncher implements Runnable {
    public SettingsHost host;

    @Override
    public final void run() {
        SettingsHost host = this.host;
        Class settingsClass = FeatureFlags3.siteSearch.isEnabled() ? SiteSearchSettings.class : SearchEngineSettings.class;
        Context context = host.context;
        SettingsNavigationFactory.navigation.startSettings(context, settingsClass, null, false);
    }
}
