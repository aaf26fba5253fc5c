/*
 * Static wrappers that create a MotionPredictor for a context and record, in a SurfaceControl
 * transaction, the clearing of a surface's frame rate, which takes effect once the transaction is
 * applied.
 */
package unnamed;

import android.content.Context;
import android.view.MotionPredictor;
import android.view.SurfaceControl;

public abstract class SurfaceUtil {
    public static MotionPredictor createMotionPredictor(Context context) {
        return new MotionPredictor(context);
    }

    public static void clearFrameRate(SurfaceControl.Transaction transaction, SurfaceControl surface) {
        transaction.clearFrameRate(surface);
    }
}
