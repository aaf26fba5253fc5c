/*
 * Forwards touches that land in an enlarged area around a view to that view, and moves each
 * forwarded event into the view's own coordinates. A gesture is claimed only when its ACTION_DOWN
 * falls inside outerBounds. isTouchInside carries that decision across the later MOVE, UP and
 * CANCEL events. The Rect fields and delegateView are public and must be set before events arrive,
 * because onTouchEvent reads them directly and ignores the rect and view given to the constructor.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

public final class ExpandedTouchDelegate extends TouchDelegate {
    public Rect innerBounds;
    public Rect outerBounds;
    public Rect slopBounds;
    public int slop;
    public View delegateView;
    /**
     * True from a DOWN inside outerBounds until a CANCEL or a DOWN outside it; every later MOVE,
     * UP or CANCEL is forwarded only while this is set.
     */
    public boolean isTouchInside;

   public ExpandedTouchDelegate(Rect rect, View view) {
      super(rect, view);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent motionEvent) {
      Rect innerBounds = this.innerBounds;
      View delegateView = this.delegateView;
      int x = (int) motionEvent.getX();
      int y = (int) motionEvent.getY();
      int action = motionEvent.getAction();
      boolean handled = false;
      boolean sendToDelegate = true;
      boolean hit;
      if (action != MotionEvent.ACTION_DOWN) {
         if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_MOVE) {
            if (action != MotionEvent.ACTION_CANCEL) {
               // Any other action code, such as a secondary pointer going down or up, is dropped
               // and never reaches the view.
               hit = true;
               sendToDelegate = false;
            } else {
               // A CANCEL reaches the view only when the gesture had been claimed, and it always
               // ends the claim.
               sendToDelegate = isTouchInside;
               isTouchInside = false;
               hit = true;
            }
         } else {
            sendToDelegate = isTouchInside;
            // Leaving the slop area turns the gesture into a miss.
            if (sendToDelegate && !slopBounds.contains(x, y)) {
               hit = false;
            } else {
               hit = true;
            }
         }
      } else if (outerBounds.contains(x, y)) {
         isTouchInside = true;
         hit = true;
      } else {
         hit = true;
         sendToDelegate = false;
         isTouchInside = false;
      }
      if (sendToDelegate) {
         // A hit outside innerBounds is moved to the view's center. For a miss, meaning a claimed
         // MOVE or UP outside slopBounds, the event keeps its offset coordinates, which fall
         // outside the view.
         if (hit && !innerBounds.contains(x, y)) {
            // Touches outside the view itself are delivered to its center.
            motionEvent.setLocation(delegateView.getWidth() / 2, delegateView.getHeight() / 2);
         } else {
            // Offsets by the view's origin. With innerBounds.left=100, top=50 and a touch at (130,
            // 70), the view sees (30, 20).
            motionEvent.setLocation(x - innerBounds.left, y - innerBounds.top);
         }
         // Returns the view's own result, and false when nothing was forwarded.
         handled = delegateView.dispatchTouchEvent(motionEvent);
      }
      return handled;
   }
}
