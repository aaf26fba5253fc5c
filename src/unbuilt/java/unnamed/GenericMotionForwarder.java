/*
 * Delegates every generic motion event to ToolbarUtils.c and returns its result as the consumed
 * flag; the view itself is ignored.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class GenericMotionForwarder implements View.OnGenericMotionListener {
    @Override
    public final boolean onGenericMotion(View view, MotionEvent motionEvent) {
        return ToolbarUtils.c(motionEvent);
    }
}
