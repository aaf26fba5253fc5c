/*
 * Static helpers over the profile's OfflinePageBridge. Each resolves the bridge from a profile and
 * then asks native code through J.N for an offline page, whether a copy exists, or whether one is
 * showing. A missing bridge yields null, false or a null callback result, with no native call.
 * loadPreferOffline combines these queries to choose between loading the offline copy and
 * reloading the current URL.
 */
package unnamed;

import J.N;

import java.util.HashMap;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.offlinepages.OfflinePageBridge;
import org.chromium.chrome.browser.offlinepages.OfflinePageItem;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;

public abstract class OfflinePageUtils {
    public static final HashMap cache = new HashMap();
    public static NoOpSavePageCallback instance = null;

    /**
     * Creates one shared NoOpSavePageCallback on first use and returns the same instance
     * afterwards.
     */
    public static NoOpSavePageCallback getInstance() {
        if (instance == null) {
            NoOpSavePageCallback bridge = new NoOpSavePageCallback();
            instance = bridge;
        }

        return instance;
    }

    /**
     * The caller's callback is wrapped in a LoadUrlParamsCallbackAdapter, which is passed to
     * native code with the bridge handle and offlineId.
     */
    public static void requestOfflinePage(long offlineId, int accessType, Callback callback, Profile profile) {
        NoOpSavePageCallback d = getInstance();
        d.getClass();

        OfflinePageBridge bridge = OfflinePageBridge.a(profile);
        if (bridge == null) {
            // With no bridge, the callback is answered at once with null.
            callback.onResult(null);
            return;
        }

        LoadUrlParamsCallbackAdapter ex = new LoadUrlParamsCallbackAdapter();
        ex.delegate = callback;

        N.VIJJO(4, accessType, bridge.a, offlineId, ex);
    }

    /**
     * A null webContents or a missing bridge returns null with no native call.
     */
    public static OfflinePageItem getOfflinePage(WebContents webContents) {
        if (webContents == null) {
            return null;
        }
        NoOpSavePageCallback instance = getInstance();
        Profile profile = Profile.c(webContents);
        instance.getClass();
        OfflinePageBridge offlinePageBridge = OfflinePageBridge.a(profile);
        if (offlinePageBridge != null) {
            return (OfflinePageItem) N.OJO(14, offlinePageBridge.a, webContents);
        }
        return null;
    }

    public static boolean hasOfflineCopy(Tab tab) {
        getInstance().getClass();
        // Needs a tab that has WebContents; a missing tab, WebContents or bridge gives false.
        if (tab != null) {
            WebContents webContents = tab.getWebContents();
            if (webContents != null) {
                NoOpSavePageCallback instance = getInstance();
                Profile profile = tab.getProfile();
                instance.getClass();
                OfflinePageBridge offlinePageBridge = OfflinePageBridge.a(profile);
                if (offlinePageBridge != null) {
                    return N.ZJO(10, offlinePageBridge.a, webContents);
                }
            }
        }
        return false;
    }

    public static boolean isShowingOfflinePage(WebContents webContents) {
        getInstance().getClass();
        if (webContents != null) {
            Profile profile = Profile.c(webContents);
            OfflinePageBridge offlinePageBridge = OfflinePageBridge.a(profile);
            if (offlinePageBridge != null) {
                return N.ZJO(13, offlinePageBridge.a, webContents);
            }
        }
        return false;
    }

    /**
     * webContents must be non-null: a null passes both queries and is then dereferenced on the
     * fallback path.
     */
    public static void loadPreferOffline(WebContents webContents, UrlLoader loader) {
        OfflinePageItem offlinePage = getOfflinePage(webContents);
        // An offline copy that is not already showing is loaded with its field a as the URL and
        // the same second argument as the fallback.
        if (!isShowingOfflinePage(webContents) && offlinePage != null) {
            loader.load(new LoadUrlParams(offlinePage.a, 33554440));
            return;
        }
        // Otherwise reloads the normalized current URL and sets field h on the params from native
        // code, or to an empty string when there is no bridge.
        String url = GurlUtils.normalizeGurl(webContents.K()).k();
        LoadUrlParams loadUrlParams = new LoadUrlParams(url, 33554440);
        NoOpSavePageCallback instance = getInstance();
        Profile profile = Profile.c(webContents);
        instance.getClass();
        OfflinePageBridge offlinePageBridge = OfflinePageBridge.a(profile);
        loadUrlParams.h = offlinePageBridge == null
                ? ""
                : (String) N.OJO(15, offlinePageBridge.a, webContents);
        loader.load(loadUrlParams);
    }
}
