package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Hooks for motion events, key events, key actions and scroll changes.
 */
public interface InputEventHandler
{
    boolean onGenericMotionEvent(final MotionEvent p0);
    
    boolean onKeyEvent(final KeyEvent p0);
    
    boolean onKeyAction(final int p0, final KeyEvent p1);
    
    void onScrollChanged(final int p0, final int p1, final int p2, final int p3);
}
