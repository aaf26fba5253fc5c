/*
 * Tab observer that must implement onTabUpdated; destroy and onTabIndexChanged default to doing
 * nothing.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public interface TabObserver2 extends Disposable4 {
   @Override
   default void destroy() {
   }

   void onTabUpdated(Tab tab, PriceCallback callback);

   default void onTabIndexChanged(Tab tab, int index) {
   }
}
