package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapTouchListener implements View.OnTouchListener {
    public DoubleTapTarget target;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DoubleTapTarget doubleTapTarget = this.target;
        // Only ACTION_UP is handled; returning false leaves the event unconsumed.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        // Elapsed uptime since the last up; for example, 250 ms keeps tapPending and 301 ms clears
        // it.
        long uptimeMillis = SystemClock.uptimeMillis() - doubleTapTarget.lastTapTime;
        // A tap outside the 300 ms window is not a second tap.
        if (uptimeMillis < 0 || uptimeMillis > 300) {
            doubleTapTarget.tapPending = false;
        }
        doubleTapTarget.onDoubleTapDetected();
        doubleTapTarget.tapPending = true;
        doubleTapTarget.lastTapTime = SystemClock.uptimeMillis();
        return false;
    }
}
