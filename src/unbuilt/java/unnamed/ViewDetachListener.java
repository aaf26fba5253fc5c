/*
 * Attach-state listener that ignores attachment and calls the target's detach when the view leaves
 * its window.
 */
package unnamed;

import android.view.View;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {

    public TouchCallbacks2 target;

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.target.detach();
    }
}
