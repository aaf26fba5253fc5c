/*
 * One-shot pre-draw hook: on the first pass it removes itself, posts an OptionalButtonRunnable of
 * kind 2 to the view's handler and lets drawing go ahead.
 */
package unnamed;

import android.os.Handler;
import android.view.ViewTreeObserver;

import org.chromium.chrome.browser.toolbar.optional_button.OptionalButtonView;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public OptionalButtonView view;

   @Override
   public final boolean onPreDraw() {
      OptionalButtonView view = this.view;
      // Removing the listener first stops later frames from posting the runnable again.
      view.getViewTreeObserver().removeOnPreDrawListener(this);
      Handler handler = view.getHandler();
      OptionalButtonRunnable runnable = new OptionalButtonRunnable((byte) 2);
      runnable.target = this;
      handler.post(runnable);
      return true;
   }
}
