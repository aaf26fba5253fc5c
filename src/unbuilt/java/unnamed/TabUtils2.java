/*
 * Static checks on a Tab: readiness (initialized, not frozen, with web contents whose I() is
 * non-null), co-browse eligibility, and an exact "http" or "https" match on getUrl().j().
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public abstract class TabUtils2 {
    /**
     * When TabFeatureChecks is enabled, a ready tab also needs tab.i() to be false.
     */
    public static boolean canCoBrowse(Tab tab) {
        if (!isTabReady(tab)) {
            return false;
        }
        if (TabFeatureChecks.isEnabled()) {
            return !tab.i();
        }
        return true;
    }

    public static boolean isTabReady(Tab tab) {
        return tab != null && tab.isInitialized() && !tab.isFrozen() && tab.getWebContents() != null && tab.getWebContents().I() != null;
    }

    public static boolean isHttpTab(Tab tab) {
        return tab != null && (tab.getUrl().j().equals("http") || tab.getUrl().j().equals("https"));
    }
}
