/*
 * Gesture listener that selects all text in the wrapped EditText on a double tap and reports every
 * event of the double-tap gesture as handled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.EditText;

public final class DoubleTapSelectListener extends GestureDetector.SimpleOnGestureListener {
    public final EditText editText;

    public DoubleTapSelectListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        editText.selectAll();
        return true;
    }
}
