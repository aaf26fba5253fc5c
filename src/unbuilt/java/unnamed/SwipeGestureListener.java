/*
 * Gesture listener that turns flings into KeyCommands for the swipe state's callback and returns
 * true for every gesture. Only onFling acts, and it does nothing while the state is disabled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {

  public SwipeState state;

  @Override
  public final boolean onDown(MotionEvent e) {
    return true;
  }

  @Override
  public final void onLongPress(MotionEvent e) {
  }

  @Override
  public final boolean onScroll(
      MotionEvent e1,
      MotionEvent e2,
      float distanceX,
      float distanceY) {
    return true;
  }

  @Override
  public final void onShowPress(MotionEvent e) {
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent e) {
    return true;
  }

  @Override
  public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    SwipeState state = this.state;
    Function1 callback = state.callback;

    if (!state.disabled) {
      int direction = state.orientation;

      // Orientation 1 accepts mainly horizontal flings and 2 mainly vertical ones; any other
      // orientation sends nothing. Positive velocity picks direction 1, and negative or zero picks
      // 2, so velocityX -800 with velocityY 100 gives 2.
      if (direction == 1) {
        // When both magnitudes are equal, no command is sent.
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
          KeyCommand cmd = KeyCommand.forDirection(velocityX > 0 ? 1 : 2);
          ((ThreadAwareCallback) callback).handle(cmd);
        }
      } else if (direction == 2) {
        if (Math.abs(velocityY) > Math.abs(velocityX)) {
          KeyCommand cmd = KeyCommand.forDirection(velocityY > 0 ? 1 : 2);
          ((ThreadAwareCallback) callback).handle(cmd);
        }
      }
    }

    return true;
  }
}
