/*
 * Pairs a callback with a tab held only through a WeakReference, and builds an observer pointing
 * back to this holder that is handed to the tab's a0.
 */
package unnamed;

import java.lang.ref.WeakReference;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabObserverHolder {
   public final WeakReference tabRef;
   public final TabHolderObserver observer;
   public final Callback callback;

   public TabObserverHolder(Tab nav, Callback result) {
      this.tabRef = new WeakReference(nav);
      this.callback = result;
      TabHolderObserver tabObserver = new TabHolderObserver();
      tabObserver.holder = this;
      this.observer = tabObserver;
      // Passed only after all three fields are set, so the observer sees a complete holder.
      nav.a0(this.observer);
   }
}
