/*
 * Ties an observer to whichever Tab a source currently supplies. The constructor registers a
 * change callback on the source and may report the initial tab through onTabChanged. It then
 * attaches itself to the source's current tab. currentTab records that attachment so destroy can
 * detach it and unregister the callback.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public abstract class TabAwareObserver implements TabObserver3, ActorStateListener {
   public final ActionListener tabSource;
   public final Callback tabCallback;
   public Tab currentTab;

   public TabAwareObserver(ActionListener tabSource, boolean notifyInitialTab) {
      this.tabSource = tabSource;
      TabChangeCallback callback = new TabChangeCallback();
      callback.owner = this;
      this.tabCallback = callback;
      tabSource.addCallback(this.tabCallback);
      if (notifyInitialTab) {
         this.onTabChanged((Tab) tabSource.get());
      }

      // Move this observer from the previously tracked tab to the current one.
      Tab tab = (Tab) tabSource.get();
      // Still null at this point unless an onTabChanged override assigned currentTab during the
      // optional initial notification.
      Tab previousTab = this.currentTab;
      if (previousTab != null) {
         previousTab.V(this);
      }

      this.currentTab = tab;
      if (tab != null) {
         tab.a0(this);
      }
   }

   /**
    * No-op hook for subclasses; the constructor calls it once, and only when notifyInitialTab is
    * true.
    */
   public void onTabChanged(Tab tab) {
   }

   @Override
   public void destroy() {
      Tab tab = this.currentTab;
      if (tab != null) {
         tab.V(this);
         // Cleared so a second destroy call skips the detach step.
         this.currentTab = null;
      }

      this.tabSource.removeCallback(this.tabCallback);
   }
}
