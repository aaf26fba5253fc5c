/*
 * Resets a Params item when its animation finishes and reports the drag end to the host's drag
 * listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// Clears the item's animation and drag flags once its animation ends.
public final class ViewAnimationEndListener extends AnimatorListenerAdapter {

    public final Params view;
    public final DragAnimationHost host;

    public ViewAnimationEndListener(DragAnimationHost host, Params view) {
        super();
        this.view = view;
        this.host = host;
    }

    // AnimatorListenerAdapter

    @Override
    public final void onAnimationEnd(Animator anim) {
        final var params = this.view;
        params.animating = false;

        // The drag listener is looked up through host.owner at end time, not at construction.
        final var dragOwner = this.host.owner.dragListener;
        dragOwner.getClass();
        params.dragging = false;
        // dragging is cleared before the callback so the listener sees the item released;
        // translation is zeroed afterwards.
        dragOwner.onDragStateChanged(params, false);
        params.translation = 0.0f;
    }
}
