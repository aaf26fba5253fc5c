/*
 * Tracks one gesture at a time in fields: a copy of the down event is held while the touch stays
 * within touchSlop of its start. The first move past the slop replays that held down to
 * gestureHandler, and from then on every move, the up and any cancel go there too. An up without a
 * drag discards the copy and calls performClick. While gestureHandler.dispatchingTouch is set,
 * events are ignored and reported as not handled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touches to the gesture handler once they move beyond the touch slop and treats
 * touches that never do as clicks.
 */
public final class TouchDragListener implements View.OnTouchListener {

    public float downY;
    public float downX;
    public float touchSlop;
    public boolean dragging;
    public ArchivedTabsSearchController gestureHandler;
    public MotionEvent pendingDownEvent;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
      ArchivedTabsSearchController gestureHandler =
          this.gestureHandler;
      boolean compositorHandled = false;
      // While the handler is dispatching, the method returns false and leaves every field
      // untouched.
      if (!gestureHandler.dispatchingTouch) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
          downX = event.getX();
          downY = event.getY();
          dragging = false;
          // A down arriving while an older copy is still held recycles that copy first, so each
          // obtained event is released once.
          if (pendingDownEvent != null) {
            pendingDownEvent.recycle();
            pendingDownEvent = null;
          }
          pendingDownEvent = MotionEvent.obtain(event);
        } else if (action == MotionEvent.ACTION_MOVE) {
          // Distance is straight-line from the down point: a move 3 px across and 4 px down gives
          // 5, which starts a drag only if touchSlop is below 5.
          double distance = Math.hypot(event.getX() - downX, event.getY() - downY);
          if (!dragging && distance > touchSlop) {
            dragging = true;
            if (pendingDownEvent != null) {
              gestureHandler.dispatchTouchToCompositor(view, pendingDownEvent, true);
              if (pendingDownEvent != null) {
                pendingDownEvent.recycle();
                pendingDownEvent = null;
              }
            }
          }
          if (dragging) {
            gestureHandler.dispatchTouchToCompositor(view, event, true);
          }
        } else if (action == MotionEvent.ACTION_UP) {
          if (dragging) {
            gestureHandler.dispatchTouchToCompositor(view, event, true);
          } else {
            if (pendingDownEvent != null) {
              pendingDownEvent.recycle();
              pendingDownEvent = null;
            }
            view.performClick();
          }
          dragging = false;
        } else if (action == MotionEvent.ACTION_CANCEL) {
          if (dragging) {
            gestureHandler.dispatchTouchToCompositor(view, event, true);
          }
          if (pendingDownEvent != null) {
            pendingDownEvent.recycle();
            pendingDownEvent = null;
          }
          dragging = false;
        } else {
          // Any other action, such as a secondary pointer going down or up, returns false and
          // leaves the gesture state unchanged.
          return compositorHandled;
        }
        // Down, move, up and cancel are all reported as handled, including a move that stays
        // within the slop.
        compositorHandled = true;
      }
      return compositorHandled;
    }
}
