/*
 * Declares boolean-returning callbacks for generic motion events and for touch events on a view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public interface MotionEventHandler {

    boolean onGenericMotion(MotionEvent event);


    boolean onTouch(View view, MotionEvent event);
}
