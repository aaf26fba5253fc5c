/*
 * Keeps scroll-capture settings on the view of the tab currently being observed. onResult moves
 * observation from the previous tab to the new one and stores the new tab in the holder's
 * delegate. onTabDestroyed2 clears the old view's hint and callback, then installs the delegate on
 * the new tab's view, skipping native pages and two other tab states.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabObserverAdapter2 implements TabObserver3, Callback {
  public CardObserver scrollCaptureController;
  public StateHolder5 holder;
  public Tab currentTab;
  public View currentView;

  @Override
  public final void onTabDestroyed2(Tab tab) {
    View view = currentView;
    if (view != null) {
      view.setScrollCaptureHint(0);
      view.setScrollCaptureCallback(null);
      currentView = null;
    }

    if (tab.isNativePage() || tab.t() || tab.K()) {
      return;
    }
    View v = tab.getView();
    currentView = v;
    if (v == null) {
      return;
    }
    ScrollCaptureCallbackImpl delegate = holder.delegate;
    if (delegate != null) {
      v.setScrollCaptureHint(2);
    } else {
      v.setScrollCaptureHint(0);
    }
    v.setScrollCaptureCallback(delegate);
  }

  @Override
  public final void onResult(Object obj) {
    Tab tab = (Tab) obj;
    Tab previousTab = currentTab;
    if (previousTab != null) {
      previousTab.V(this);
    }
    currentTab = tab;
    holder.delegate.tabHolder.tab = tab;
    if (tab != null) {
      tab.a0(this);
      onTabDestroyed2(tab);
    }
  }
}
