package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDownListener2 implements View.OnTouchListener {
    public DropdownView callback;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
    // Returning false still lets the view handle the touch.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
        this.callback.focusSpinner();
        }

    return false;
    }
}
