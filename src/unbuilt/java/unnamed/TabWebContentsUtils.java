/*
 * True only for a tab that is not native, has web contents, and for which N.ZOZ(0, contents, z)
 * returns true.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.tab.Tab;

public abstract class TabWebContentsUtils {
    public static boolean isWebContentsUsable(Tab tab, boolean z) {
        return (tab.isNativePage() || tab.getWebContents() == null || !N.ZOZ(0, tab.getWebContents(), z)) ? false : true;
    }
}
