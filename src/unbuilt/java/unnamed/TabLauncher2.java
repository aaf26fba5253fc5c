/*
 * Carries out a URL-open request whose kind is chosen by the code n. It uses the current tab, the
 * profile, a navigator and a tab creator, all set at construction. Depending on n it loads in
 * place, creates a tab, opens another window or saves the page offline. It returns the tab that
 * now shows the URL, or null when there is none here.
 */
package unnamed;

import J.N;

import android.app.Activity;

import org.chromium.chrome.browser.offlinepages.OfflinePageBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;

public class TabLauncher2 {
    public final Activity activity;
    public final Profile profile;
    public final TabNavigator navigator;
    public final TabOpener tabCreator;
    public final TabImpl currentTab;

    public TabLauncher2(Activity activity, Profile profile, TabNavigator tabNavigator, TabOpener tabOpener, TabImpl tabImpl) {
        this.activity = activity;
        this.profile = profile;
        this.navigator = tabNavigator;
        this.tabCreator = tabOpener;
        this.currentTab = tabImpl;
    }

    /**
     * Code 1 returns the current tab and codes 3 and 4 return the created tab. Codes 6, 7 and 8
     * return null after acting, and any other code returns null without doing anything.
     */
    public final Tab openUrl(int n, LoadUrlParams loadUrlParams) {
        Profile profile = this.profile;
        TabNavigator tabNavigator = this.navigator;
        TabImpl tabImpl = this.currentTab;
        Tab tab = tabImpl;
        switch (n) {
            default: {
                tab = null;
                break;
            }
            case 7: {
                String url = loadUrlParams.a;
                OfflinePageBridge bridge = OfflinePageBridge.a(profile);
                WebContents webContents = tabImpl.j;
                // Code 7 only passes the URL and the current tab's WebContents to a native call
                // through the profile's offline page bridge; no tab is opened.
                N.VIJOOOO(0, 65535, bridge.a, webContents, "ntp_suggestions", url, "");
                tab = null;
                break;
            }
            case 6: {
                ChromeWindowLauncher launcher = WindowLauncherProvider.get();
                int tabId = tabImpl.W;
                ActivityValidator activityValidator = ActivityValidator.INSTANCE;
                Activity activity = this.activity;
                // Opens in another window and passes the current tab's id, whether
                // ActivityValidator rejects this activity, and the current tab's c.f() value.
                launcher.openUrlInWindow(activity, loadUrlParams, null, tabId, !activityValidator.isSupported(activity), tabImpl.c.f(), false);
                tab = null;
                break;
            }
            case 3:
            case 4: {
                // Maps code 3 to launch type 4 and code 4 to launch type 5, with the current tab
                // as parent and the profile's off-the-record state. For example, n = 4 creates a
                // tab with type 5.
                tab = this.tabCreator.createTab(loadUrlParams, n == 3 ? 4 : 5, tab, profile.isOffTheRecord());
                break;
            }
            case 8: {
                // Code 8 passes true as the second argument, while code 1 passes the profile's
                // off-the-record state and keeps the current tab as its result.
                tabNavigator.loadUrl(loadUrlParams, true);
                tab = null;
                break;
            }
            case 1: {
                tabNavigator.loadUrl(loadUrlParams, profile.isOffTheRecord());
                break;
            }
        }
        return tab;
    }
}
