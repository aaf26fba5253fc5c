/*
 * Reads the host's handler, popup and runnable on every event rather than caching them, so changes
 * the host makes to these fields take effect on the next touch.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissTouchListener implements View.OnTouchListener {
  public DropdownPopup host;

  // A press inside the showing popup schedules the runnable; a release cancels it.
  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    DropdownPopup owner = host;
    DismissRunnable resizePopupRunnable = owner.resizePopupRunnable;
    Handler handler = owner.handler;
    PopupWindow popup = owner.popup;
    int action = event.getAction();
    int x = (int)event.getX();
    int y = (int)event.getY();

    // Coordinates are relative to the touched view and truncated to int; a press counts as inside
    // only when 0 <= x < width and 0 <= y < height, so x equal to the width is outside.
    if (action == MotionEvent.ACTION_DOWN && popup != null && popup.isShowing() && x >= 0
            && x < popup.getWidth() && y >= 0 && y < popup.getHeight()) {
      // A release within these 250 ms removes the runnable before it can run.
      handler.postDelayed(resizePopupRunnable, 250L);
    } else if (action == MotionEvent.ACTION_UP) {
      handler.removeCallbacks(resizePopupRunnable);
    }

    // Returning false never consumes the event, so the view's normal touch handling still runs.
    return false;
  }
}
