/*
 * Tab observer that, under conditions read from the navigation handle, removes the tab's entry
 * under dataKey from the shared ShoppingTabData's store and replaces its page state with a fresh
 * ShoppingPageState. On finished navigations it may pass handle.f and a ShoppingInfoCallback,
 * which carries the tab data, tab, handle and profile data, to the shopping service.
 */
package unnamed;

import java.util.ArrayDeque;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.commerce.core.ShoppingService;
import org.chromium.content_public.browser.NavigationHandle;

public final class ShoppingNavigationListener implements TabObserver3 {
  public ShoppingTabData shoppingTabData;

  @Override
  public final void onNavigationStarted(Tab tab, NavigationHandle handle) {
    // At start, the reset happens only when handle.d is false and the tab's URL does not equal
    // handle.f.
    if (!handle.d && !tab.getUrl().equals(handle.f)) {
      ShoppingTabData tabData = this.shoppingTabData;
      tabData.dataStore.removeEntry(tabData.tab.getId(), tabData.dataKey);
      tabData.pageState = new ShoppingPageState();
    }

  }

  @Override
  public final void onNavigationFinished(Tab tab, NavigationHandle handle) {
    ShoppingTabData tabData = this.shoppingTabData;
    // Finished navigations are handled only when handle.d is false and handle.i is true; a reset
    // follows when handle.m is set or bit 33554432 of handle.e is set.
    if (!handle.d && handle.i) {
      boolean hasFlag;
      if ((handle.e & 33554432) != 0) {
        hasFlag = true;
      } else {
        hasFlag = false;
      }

      if (handle.m || hasFlag) {
        tabData.dataStore.removeEntry(tabData.tab.getId(), tabData.dataKey);
        tabData.pageState = new ShoppingPageState();
      }

      ArrayDeque recentNavigations = ShoppingTabData.recentNavigations;
      // The service is called only when handle.b is set and ShoppingServiceHolder.shoppingService
      // is non-null; otherwise nothing is requested.
      if (handle.b) {
        ShoppingService service = ShoppingServiceHolder.shoppingService;
        if (service != null) {
          ShoppingProfileData profileData = ShoppingProfileData.forProfile(tab.getProfile());
          ShoppingInfoCallback callback = new ShoppingInfoCallback();
          callback.tabData = tabData;
          callback.tab = tab;
          callback.handle = handle;
          callback.profileData = profileData;
          service.c(handle.f, callback);
        }
      }
    }

  }
}
