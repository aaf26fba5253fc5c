/*
 * Returns true for every generic motion event, so the listener consumes all of them and the view's
 * own handling is skipped.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class GenericMotionConsumer implements View.OnGenericMotionListener {
    @Override
    public final boolean onGenericMotion(View view, MotionEvent event) {
        return true;
    }
}
