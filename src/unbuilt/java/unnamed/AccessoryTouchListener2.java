/*
 * Touch listener that stamps press times on a shared TileSelectionController, acting by mode. In
 * mode 0 a down or button press sets pressTime only when it lands inside the controller's left
 * region, and touches outside the window are handled and consumed. Any other mode stamps every
 * down or button press and never consumes the event.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class AccessoryTouchListener2 implements View.OnTouchListener {
    public final byte mode;
    /**
     * Must be assigned before the first touch, since onTouch dereferences it with no null check.
     */
    public TileSelectionController handler;

    public AccessoryTouchListener2(byte mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        TileSelectionController controller = handler;
        boolean consumed = false;

        if (mode == 0) {
            TouchRegion region = controller.leftSelector;
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_BUTTON_PRESS) {
                // Raw screen coordinates are passed, so the region test uses positions on the
                // screen rather than positions relative to the view.
                if (region.contains(event.getRawX(), event.getRawY())) {
                    controller.pressTime = SystemClock.uptimeMillis();
                }
            }

            // Inside the left region it refreshes the press time and notifies the right selector,
            // elsewhere it resets the selectors. Only this case consumes the event.
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                if (region.contains(event.getRawX(), event.getRawY())) {
                    controller.pressTime = SystemClock.uptimeMillis();
                    controller.rightSelector.handleOutsideTouch();
                } else {
                    controller.resetSelectors();
                }
                consumed = true;
            }
        } else {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_BUTTON_PRESS) {
                controller.pressTime = SystemClock.uptimeMillis();
            }
        }

        return consumed;
    }
}
