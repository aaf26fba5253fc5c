/*
 * Passes a tab's view to the callback of the provider stored at the tab's position in results.
 * This is skipped while toolbarView.p0 is set or when the callback is null.
 */
package unnamed;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.hub.HubToolbarView;

public final class HubResultListener implements ResultCallback14 {

  public List results;
  public HubToolbarView toolbarView;

  @Override
  public final void accept(TabData tab) {
    if (!this.toolbarView.p0) {
      DelegatingLabelProvider provider = (DelegatingLabelProvider) this.results.get(tab.position);
      TabView tabView = tab.view;
      Callback callback = provider.callback;
      if (callback != null) {
        callback.onResult(tabView);
      }
    }
  }
}
