/*
 * Grows exp_btn's hit rect up and down by a dimension and installs it as the anchor's
 * TouchDelegate.
 */
package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.LinearLayout;

public final class TouchDelegateExpander implements Runnable {
   public AnchorState state;

   @Override
   public final void run() {
      Rect rect = new Rect();
      AnchorState anchorState = this.state;
      View anchor = anchorState.anchorView;
      LinearLayout btn = (LinearLayout) anchor.findViewById(R.id.exp_btn);
      btn.getHitRect(rect);
      int padding = anchorState.context.getResources().getDimensionPixelSize(R.dimen.media_exp_touch_delegate_inset);
      // Extend the button's touch area vertically.
      rect.top -= padding;
      rect.bottom += padding;
      anchor.setTouchDelegate(new TouchDelegate(rect, btn));
   }
}
