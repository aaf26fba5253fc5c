/*
 * Holds a touch listener, dispatcher, attach flag and touch state. getOnTouchEvent returns the
 * listener once it has been assigned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TouchEventHandler2 implements TouchListenerLike {
    public Function1 touchListener;
    public TouchDispatcher touchDispatcher;
    public boolean attached;
    public TouchState touchState;

    public final Function1 getOnTouchEvent() {
        Function1 listener = this.touchListener;
        if (listener != null) {
            return listener;
        }
        // If w9e.e returns normally, throw null still ends the call with a NullPointerException,
        // so the method never returns null.
        w9e.e("onTouchEvent");
        throw null;
    }
}
