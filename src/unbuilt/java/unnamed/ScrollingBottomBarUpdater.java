/*
 * Deferred task that, unless the controller is destroyed, gives the supplied bottom view a
 * listener bound to the controller and a callback bound to the resource layout, then publishes
 * that view as current.
 */
package unnamed;

import org.chromium.chrome.browser.toolbar.bottom.ScrollingBottomViewResourceFrameLayout;

public final class ScrollingBottomBarUpdater implements Runnable {
   public ScrollingBottomController coordinator;
   public ScrollingBottomViewResourceFrameLayout layout;

   @Override
   public final void run() {
      ScrollingBottomController controller = this.coordinator;
      ScrollingBottomViewResourceFrameLayout layout = this.layout;
      // Checked when the task runs, because destruction may happen between posting the task and
      // running it.
      if (!controller.destroyed) {
         ScrollingBottomView view = (ScrollingBottomView) controller.viewSupplier.get();
         ScrollingBottomListener listener = new ScrollingBottomListener();
         listener.controller = controller;
         ScrollingBottomCallback callback = new ScrollingBottomCallback();
         callback.view = layout;
         view.setCallbacks(listener, callback);
         controller.currentView.set(view);
      }

   }
}
