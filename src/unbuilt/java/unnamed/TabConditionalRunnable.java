/*
 * Hands a tab to a waiting observer when the tab still exists, is not destroyed and the condition
 * returns true. The tab is held weakly, so this runnable does not keep it alive.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import org.chromium.chrome.browser.tab.Tab;

public final class TabConditionalRunnable implements Runnable {
   public Callable condition;
   public WeakReference tabRef;
   public TabReadyObserver callback;

   @Override
   public final void run() {
      TabReadyObserver tabCallback = this.callback;
      Tab tab = (Tab) this.tabRef.get();
      if (tab != null && !tab.isDestroyed()) {
         try {
            // A false condition returns without firing; an exception goes to
            // Failures.throwRuntimeCause.
            if (!(Boolean) this.condition.call()) {
               return;
            }
         } catch (Exception e) {
            Failures.throwRuntimeCause(e);
            return;
         }

         ((TabResultCallback) tabCallback.callback).onResult(tab);
         // The observer is marked fired and cleaned up only after its callback has received the
         // tab.
         tabCallback.fired = true;
         tabCallback.cleanup();
      }
   }
}
