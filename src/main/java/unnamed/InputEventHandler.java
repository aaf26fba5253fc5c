/*
 * Contract for a receiver of generic motion events, key events, key actions with their key code,
 * and scroll changes with the new and old offsets.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface InputEventHandler
{
    boolean onGenericMotionEvent(final MotionEvent event);
    
    boolean onKeyEvent(final KeyEvent event);
    
    boolean onKeyAction(final int keyCode, final KeyEvent event);
    
    void onScrollChanged(final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY);
}
