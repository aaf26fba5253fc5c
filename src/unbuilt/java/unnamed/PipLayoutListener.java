/*
 * Global layout listener for a document picture-in-picture activity: it reads the activity's
 * bounds, may raise them to a minimum size, passes the width and height to j2 and then unregisters
 * itself.
 */
package unnamed;

import J.N;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import org.chromium.chrome.browser.media.DocumentPictureInPictureActivity;
import org.chromium.content_public.browser.WebContents;

public final class PipLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public FrameLayout layoutContainer;
   public DocumentPictureInPictureActivity pipActivity;

   @Override
   public final void onGlobalLayout() {
      DocumentPictureInPictureActivity activity = this.pipActivity;
      Rect bounds = activity.n1.a;
      int width = bounds.width();
      int height = bounds.height();
      WebContents webContents = activity.i1;
      // The minimum applies only when web contents are present, both native checks pass and
      // picture-in-picture is not disabled for them; otherwise the raw size is used.
      if (webContents != null && N.ZO(39, webContents)
            && !PictureInPictureUtils.getForWebContents(webContents).isDisabled && N.IO(1, webContents) == 3) {
         DisplayInfo display = activity.T0.Y;
         int minSize;
         Integer cachedWidth = activity.w1;
         // The resource values are read on first use and cached in w1 and x1 on the activity.
         if (cachedWidth == null) {
            minSize = activity.getResources().getDimensionPixelSize(2131231482);
         } else {
            minSize = cachedWidth;
         }

         activity.w1 = minSize;
         Integer cachedHeight = activity.x1;
         if (cachedHeight == null) {
            minSize = activity.getResources().getDimensionPixelSize(2131231481);
         } else {
            minSize = cachedHeight;
         }

         activity.x1 = minSize;
         // Enforces the minimum window size, scaled by the display density.
         int minWidth = Math.round(activity.w1 / display.density);
         int minHeight = Math.round(activity.x1 / display.density);
         // Example: 200x150 bounds and a 240x135 minimum give 240x150, stored in v1 with the same
         // top-left corner; v1 changes only when a side is too small.
         if (width < minWidth || height < minHeight) {
            width = Math.max(width, minWidth);
            height = Math.max(height, minHeight);
            activity.v1 = new Rect(bounds.left, bounds.top, bounds.left + width, bounds.top + height);
         }
      }

      activity.j2(width, height);
      this.layoutContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
   }
}
