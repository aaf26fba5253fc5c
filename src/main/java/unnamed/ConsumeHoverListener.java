/*
 * Hover listener that returns true for every hover event, so each one is reported as consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeHoverListener implements View.OnHoverListener {
   @Override
   public final boolean onHover(View view, MotionEvent event) {
      return true;
   }
}
