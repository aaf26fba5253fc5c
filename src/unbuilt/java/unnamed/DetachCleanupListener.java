/*
 * When the view detaches, this listener removes itself from the stored view and then notifies its
 * owner; attach events do nothing.
 */
package unnamed;

import android.view.View;

public final class DetachCleanupListener implements View.OnAttachStateChangeListener {
    public DetachHandler owner;
    public View view;

    @Override
    public final void onViewAttachedToWindow(View view) {}

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Uses the view field rather than the parameter, so view must be set before a detach can
        // fire.
        this.view.removeOnAttachStateChangeListener(this);
        owner.onViewDetached();
    }
}
