package unnamed;

import android.view.MotionEvent;
import android.view.View;

// Performs a click on the host view for touches that the gesture handler does
// not consume, unless the host is animating. Always consumes the event.
public final class TouchClickListener implements View.OnTouchListener {
    public GestureHandler gestureDetector;

    public AnimationHost2 host;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
            AnimationHost2 host = this.host;
            // A gesture the handler consumes never turns into a click.
            if (!this.gestureDetector.onTouchEvent(event)) {
                // Touches that arrive while the host is animating are swallowed without a click,
                // so no other handler sees them either.
                if (!host.animating) {
                    host.hostView.performClick();
                    return true;
                }
            }
            return true;
    }
}
