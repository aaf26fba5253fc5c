/*
 * Gesture listener for a NewTabPageScrollView that moves focus to the view on single tap up and
 * otherwise keeps the default gesture behaviour.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import org.chromium.chrome.browser.ntp.NewTabPageScrollView;

public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final NewTabPageScrollView scrollView;

   public ScrollGestureListener(NewTabPageScrollView newTabPageScrollView) {
      super();
      this.scrollView = newTabPageScrollView;
   }

   @Override
   public final boolean onSingleTapUp(MotionEvent e) {
      // The superclass result is returned unchanged, so requesting focus does not mark the tap as
      // consumed.
      boolean val = super.onSingleTapUp(e);
      this.scrollView.requestFocus();
      return val;
   }
}
