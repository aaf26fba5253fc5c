/*
 * Records a pending scroll request and applies it to a RecyclerView when perform is called. A jump
 * to a target position takes priority over a smooth scroll, which is validated, started and
 * counted.
 */
package unnamed;

import android.util.Log;
import android.view.animation.BaseInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A class to hold information about the smooth scroll action.
 */

public final class SmoothScrollAction {
   /**
    * -1 means no jump is pending; perform resets it to -1 after using it.
    */
   public int targetPosition = -1;

   public int dx;
   public int dy;
   public int duration;
   public int updateCount;

   public boolean pendingSmoothScroll;

   public BaseInterpolator interpolator;

   public final void smoothScrollTo(int dx, int dy, int duration, BaseInterpolator interpolator) {
      this.dx = dx;
      this.dy = dy;
      this.duration = duration;
      this.interpolator = interpolator;
      this.pendingSmoothScroll = true;
   }

   public final void perform(RecyclerView recyclerView) {
      // A jump also clears any pending smooth scroll, so that request is dropped.
      if (this.targetPosition >= 0) {
         int targetPosition = this.targetPosition;
         this.targetPosition = -1;
         recyclerView.a0(targetPosition);
         this.pendingSmoothScroll = false;
      } else if (this.pendingSmoothScroll) {
         // Enters when there is no interpolator or the duration is at least 1; inside, a null
         // interpolator with a duration below 1 still fails.
         if (this.interpolator == null || this.duration >= 1) {
            if (this.duration < 1) {
               StateErrors.fail("Scroll duration must be a positive number");
               return;
            }

            recyclerView.g1.c(this.dx, this.dy, this.duration, this.interpolator);

            // The count grows with each scroll started and resets to 0 on a perform call with
            // nothing pending, so more than 10 scrolls in a row without such a call logs an error
            // each time.
            ++this.updateCount;
            if (this.updateCount > 10) {
               Log.e("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
            }

            this.pendingSmoothScroll = false;
            return;
         }

         StateErrors.fail("If you provide an interpolator, you must set a positive duration");
      } else {
         this.updateCount = 0;
      }
   }
}
