/*
 * Lets touches inside the dialog's content area pass through and hands touches outside it to the
 * dialog, turning an outside release into ACTION_OUTSIDE. The content bounds are rebuilt on every
 * touch from the content view's layout position, shifted by the left and top insets taken at
 * construction.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
   public final int insetLeft;
   public final int insetTop;
   public final Dialog dialog;

   public OutsideTouchListener(final Dialog dialog, final Rect insets) {
      this.dialog = dialog;
      this.insetLeft = insets.left;
      this.insetTop = insets.top;
      ViewConfiguration configuration = ViewConfiguration.get(dialog.getContext());
      configuration.getScaledWindowTouchSlop();
   }

   @Override
   public final boolean onTouch(final View view, final MotionEvent event) {
      View content = view.findViewById(android.R.id.content);
      // For example, content at left 0 and width 300 with a left inset of 16 gives an x range of
      // 16 to 316.
      int left = content.getLeft() + this.insetLeft;
      int right = left + content.getWidth();
      int top = content.getTop() + this.insetTop;
      int bottom = top + content.getHeight();
      RectF contentBounds = new RectF(left, top, right, bottom);
      boolean handled;
      if (contentBounds.contains(event.getX(), event.getY())) {
         // Returning false leaves touches inside the content to normal view handling.
         handled = false;
      } else {
         // Forward touches outside the content to the dialog, turning ACTION_UP into ACTION_OUTSIDE
         MotionEvent outsideEvent = MotionEvent.obtain(event);
         if (event.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
         }

         // Fires the view's click handling before the dialog sees the outside event.
         view.performClick();
         handled = this.dialog.onTouchEvent(outsideEvent);
         outsideEvent.recycle();
      }

      return handled;
   }
}
