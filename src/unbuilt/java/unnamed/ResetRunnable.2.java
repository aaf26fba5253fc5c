/*
 * Resets an incognito tab switcher pane: clears pendingValue, updates the controller's tab model
 * with 0 if a controller exists, refreshes, and only then sets pendingState to -1.
 */
package unnamed;

public final class ResetRunnable implements Runnable {
  public IncognitoTabSwitcherPane host;
  @Override
  public final void run() {
    IncognitoTabSwitcherPane pane = this.host;
    pane.pendingValue.set(null);
    TabSwitcherController tabSwitcher = pane.tabSwitcherController;
    if(tabSwitcher != null) {
        tabSwitcher.tabModelCore.update(0);
    }
    pane.refresh();
    pane.pendingState = -1;
  }
}
