/*
 * Passes each drawable result on to a delegate while counting down a shared tracker's outstanding
 * requests. When the count reaches zero or below, it runs the tracker's completion runnable and
 * then clears it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;

public final class PendingDrawableCallback implements Callback {
   public DrawableRequestTracker state;
   public Callback delegate;

   @Override
   public final void onResult(Object result) {
      DrawableRequestTracker tracker = this.state;
      Callback callback = this.delegate;
      Drawable drawable = (Drawable)result;
      // The count is lowered before the delegate runs, so the delegate already sees the reduced
      // count.
      tracker.pendingCount--;
      callback.onResult(drawable);
      if (tracker.pendingCount <= 0) {
         Runnable onComplete = tracker.onComplete;
         if (onComplete != null) {
            ((FaviconClusterRunnable)onComplete).run();
            // Clearing the runnable means later results that push the count below zero do not run
            // it again.
            tracker.onComplete = null;
         }
      }

   }
}
