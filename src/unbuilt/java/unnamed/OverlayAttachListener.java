/*
 * Places an IconHolder2 overlay into the anchor view's parent when the anchor attaches, and takes
 * it down when the anchor detaches.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class OverlayAttachListener implements View.OnAttachStateChangeListener {
    public IconHolder2 overlay;
    public View anchorView;

    @Override
    public final void onViewAttachedToWindow(View view) {
        IconHolder2 h = this.overlay;
        // Attaches only once. The anchor's parent must be a ViewGroup, or the cast fails.
        if (h.parentGroup == null) {
            h.parentGroup = (ViewGroup) this.anchorView.getParent();
            h.attach();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        IconHolder2 h = this.overlay;
        h.showing = false;
        View targetView = h.targetView;
        // Removes the focus and layout listeners from the target view, then takes the overlay
        // content out of the parent's overlay and clears parentGroup.
        targetView.setOnFocusChangeListener(null);
        targetView.removeOnLayoutChangeListener(h);
        ViewGroup viewGroup = h.parentGroup;
        if (viewGroup != null) {
            viewGroup.getOverlay().remove(h.overlayContent);
            h.parentGroup = null;
        }
        // Unregisters itself, so a later reattachment no longer reaches this listener.
        view.removeOnAttachStateChangeListener(this);
    }
}
