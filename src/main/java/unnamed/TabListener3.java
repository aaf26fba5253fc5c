/*
 * Callback interface that receives a single TabImpl through onTab.
 */
package unnamed;

import org.chromium.chrome.browser.tab.TabImpl;

public interface TabListener3 {

  void onTab(TabImpl tab);
}
