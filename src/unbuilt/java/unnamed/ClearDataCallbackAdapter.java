/*
 * Runs the stored callback once browsing data is cleared; the callback must be a QuickDeleteTask,
 * or the cast throws.
 */
package unnamed;

import org.chromium.chrome.browser.browsing_data.BrowsingDataBridge$OnClearBrowsingDataListener;

public final class ClearDataCallbackAdapter extends Object implements BrowsingDataBridge$OnClearBrowsingDataListener {
  public ClearDataCallbackAdapter() {
    super();
  }

  public final void onBrowsingDataCleared() {
    ((QuickDeleteTask) callback).run();
  }

  public Runnable callback;
}
