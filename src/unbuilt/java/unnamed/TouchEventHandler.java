package unnamed;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

public final class TouchEventHandler implements Function1 {
    public TouchState handlerState;
    public TouchEventHandler2 detector;

    @Override
    public final Object invoke(Object obj) {
        TouchState stateRef = this.handlerState;
        TouchEventHandler2 gestureDetector = this.detector;
        MotionEvent motionEvent = (MotionEvent) obj;
        // Only the down's result is recorded: 2 if handled, 3 if not. Later events are forwarded
        // and their result is ignored.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Function1 onTouchEvent = gestureDetector.getOnTouchEvent();
            stateRef.dispatchResult = ((Boolean) onTouchEvent.invoke(motionEvent)).booleanValue() ? 2 : 3;
        } else {
            gestureDetector.getOnTouchEvent().invoke(motionEvent);
        }
        return UnitValue.INSTANCE;
    }
}
