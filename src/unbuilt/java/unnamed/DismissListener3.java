/*
 * On popup dismissal, reports a null result to the handler's callback unless the handler is
 * already resolved, then marks it resolved so it fires only once.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener3 implements PopupWindow.OnDismissListener {
   public DeferredCallbackHandler holder;

   @Override
   public final void onDismiss() {
      DeferredCallbackHandler handler = this.holder;
      if (!handler.resolved) {
         ResultCallback3 callback = (ResultCallback3)handler.callback;
         callback.onResult(null);
         handler.resolved = true;
      }
   }
}
