/*
 * Lifecycle observer with two behaviours chosen by type, each of which casts the untyped first and
 * second fields differently. A nonzero type waits for ON_DESTROY to cancel a pending
 * DelayedStartRunnable; type 0 places an item view once its controller's manager has no saved
 * state.
 */
package unnamed;

import android.os.Handler;
import android.widget.FrameLayout;

public final class LifecycleCallbackObserver implements LifecycleObserver4 {
    public final byte type;
    public Object first;
    public Object second;

    public LifecycleCallbackObserver(byte i) {
        type = i;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleowner, LifecycleEvent lifecycleevent) {
        byte byte0 = type;
        // Any nonzero type treats first as a Handler and second as a DelayedStartRunnable; events
        // other than ON_DESTROY are ignored.
        if (byte0 != 0) {
            if (lifecycleevent == LifecycleEvent.ON_DESTROY) {
                ((Handler)first).removeCallbacks((DelayedStartRunnable)second);
                lifecycleowner.getLifecycle().removeObserver(this);
            }
        } else {
            ItemViewHolder holder = (ItemViewHolder)first;
            PageController controller = (PageController)second;
            // While state is saved, the observer stays registered and retries on the next event.
            // Unregistering first makes placeItem run at most once, and a detached container skips
            // placement for good.
            if (!controller.manager.isStateSaved()) {
                lifecycleowner.getLifecycle().removeObserver(this);
                if (((FrameLayout)holder.container).isAttachedToWindow()) {
                    controller.placeItem(holder);
                }
            }
        }
    }
}
