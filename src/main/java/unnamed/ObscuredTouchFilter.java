package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ObscuredTouchFilter implements View.OnTouchListener {
    @Override
    public final boolean onTouch (View view, MotionEvent event) {
        int flag;
        int flags;
        boolean obscured;

        // consume touches that arrive while another window partially covers this one
        flags = event.getFlags();
        flag = MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED; // 2
        flag = (flags & flag);

        obscured = (flag != 0) ? true : false;
        // Touches without the flag return false, so the view still handles them normally.
        return obscured;
    }
}
