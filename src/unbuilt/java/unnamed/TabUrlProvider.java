/*
 * Attached tab data whose static lookup returns a URL from the tab's web contents only when a
 * chain of checks all pass; any failed check yields null.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class TabUrlProvider implements AttachedData {
  public TabImpl tab;

  /**
   * Checks in order: the tab is non-null and has a TabUrlProvider attached; its web contents and
   * window exist; the window's h0 map holds a DefaultValues2 under the default key whose supplier
   * reports true; N.IO(10, webContents) returns 3; and the GURL from N.OO(73, webContents) has its
   * b field set.
   */
  public static GURL getActiveUrl(Tab tab) {
        TabUrlProvider provider =
                tab != null ? (TabUrlProvider) tab.getUserDataHost().b(TabUrlProvider.class) : null;
        if (provider != null) {
            WebContents webContents = provider.tab.j;
            if (webContents != null) {
                WindowAndroid windowAndroid = webContents.j1();
                if (windowAndroid != null) {
                    DefaultMessage3 key = DefaultValues2.DEFAULT;
                    DefaultValues2 impl =
                            (DefaultValues2) windowAndroid.h0.get(key);
                    if (impl != null && ((CustomTabFinishingSupplier) ((SupplierHolder) impl).supplier).getAsBoolean()) {
                        if (N.IO(10, webContents) == 3) {
                            GURL nativeUrl = (GURL) N.OO(73, webContents);
                            if (nativeUrl.b) {
                                return nativeUrl;
                            }
                        }
                    }
                }
            }
        }
    return null;
  }
}
