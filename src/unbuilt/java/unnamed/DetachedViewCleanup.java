/*
 * Release hook that undoes two registrations on one view. It removes the attach-state listener
 * from the view and drops the container listener from that view's listener holder.
 */
package unnamed;

import android.view.View;

public final class DetachedViewCleanup implements Supplier2 {
    public ComposeHostView attachListener;
    public AttachStateListener callback;
    public ContainerListener containerListener;

    @Override
    public final Object onRelease() {
        // The field named attachListener holds the view itself and must be non-null when onRelease
        // runs. The method returns UnitValue.INSTANCE.
        View view = this.attachListener;
        AttachStateListener listener = this.callback;
        ContainerListener listener2 = this.containerListener;
        view.removeOnAttachStateChangeListener(listener);
        ContainerListeners.holderFor(view).listeners.remove(listener2);
        return UnitValue.INSTANCE;
    }
}
