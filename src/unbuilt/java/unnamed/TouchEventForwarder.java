/*
 * Casts its argument to MotionEvent, passes it to the host's current onTouchEvent function and
 * returns n7u.a.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

public final class TouchEventForwarder implements Function1 {
    public TouchEventHandler2 host;

    @Override
    public final Object invoke(Object motionEvent) {
        this.host.getOnTouchEvent().invoke((MotionEvent) motionEvent);
        return n7u.a;
    }
}
