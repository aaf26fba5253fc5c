/*
 * Runs a block on a pointer event's current MotionEvent after shifting the event by a packed
 * offset and, if requested, turning it into a cancel. Once the block returns, both the location
 * and the action are restored. A null event is passed to the illegal-argument helper instead.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

public abstract class PointerEventUtil {
    public static final void dispatchTransformedEvent(MotionEventTracker2 pointerEvent, long offset, Function1 block, boolean cancel) {
        MotionEvent motionEvent = pointerEvent.getCurrentEvent();
        if (motionEvent != null) {
            // The original action is saved so it can be put back after a forced cancel.
            int action = motionEvent.getAction();
            if (cancel) {
                motionEvent.setAction(MotionEvent.ACTION_CANCEL);
            }
            // The offset packs x in the high 32 bits and y in the low 32 bits.
            motionEvent.offsetLocation(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) (offset & 4294967295L)));
            // The block sees the location moved by minus the offset. For example, an offset of
            // (10, 20) turns x 15 into 5. Once the block returns, the shift is undone, so callers
            // see the event's original location and action.
            block.invoke(motionEvent);
            motionEvent.offsetLocation(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
            motionEvent.setAction(action);
            return;
        }
        ContentValuesKt.throwIllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.");
    }
}
