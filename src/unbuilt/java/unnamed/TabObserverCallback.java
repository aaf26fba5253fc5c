/*
 * Keeps a TabSelectionController in step with results chosen by kind. Kind 0 receives an index and
 * only refreshes. Any other kind receives the newly selected tab.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabObserverCallback implements Callback {
  public final byte kind;
  public TabSelectionController owner;

  public TabObserverCallback(byte kind) {
    this.kind = kind;
  }

  @Override
  public final void onResult(Object result) {
    TabSelectionController owner = this.owner;
    switch (this.kind) {
      case 0:
        Integer index = (Integer) result;
        owner.refresh();
        break;
      default:
        Tab tab = (Tab) result;
        TabSelectionObserver observer = owner.observer;
        Tab selectedTab = owner.selectedTab;
        // Only an actual change of tab does work. First the previous tab, if any, is passed the
        // observer. Then the new tab becomes selectedTab and, if non-null, is passed the observer.
        // refresh runs last.
        if (selectedTab != tab) {
          if (selectedTab != null) {
            selectedTab.V(observer);
          }

          owner.selectedTab = tab;
          if (tab != null) {
            tab.a0(observer);
          }

          owner.refresh();
        }
    }
  }
}
