/*
 * When run, builds load parameters for a fixed web page and launches it through ActivityLauncher
 * with a request built from a UrlLoader around those parameters.
 */
package unnamed;

import org.chromium.chrome.browser.sync.settings.ManageSyncSettings;
import org.chromium.content_public.browser.LoadUrlParams;

public final class OpenActivityRunnable implements Runnable {

    @Override
    public final void run() {
        GoogleServicesSearchIndexer googleServicesSearchIndexer = ManageSyncSettings.searchIndexer;
        LoadUrlParams params = new LoadUrlParams("https://myactivity.google.com/search-services/apps", 0);
        // The activity argument is null, so the launch request does not refer to any particular
        // Activity.
        ActivityLauncher.launch(null, ActivityLauncher.createRequest(new UrlLoader(params, null, null), -1, 2, false), null);
    }
}
