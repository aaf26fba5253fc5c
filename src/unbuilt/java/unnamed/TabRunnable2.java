/*
 * Runnable that passes its tab to the owner's updateTab with 0.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabRunnable2 implements Runnable {
  public PopupController tabTaskOwner;
  public Tab tab;

  @Override
  public final void run() {
    tabTaskOwner.updateTab(tab, 0);
  }
}
