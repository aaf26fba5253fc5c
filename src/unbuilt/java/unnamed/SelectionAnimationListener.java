/*
 * Animates the item that matches a tab position in host's cart item manager. Selecting moves
 * selectionRatio to 1 over 500 ms and starts a 3000 ms pulse, while deselecting moves it to 0 over
 * 200 ms and stops the pulse. With reduced motion it sets the final values at once and asks for
 * one render. Removing a selected tab restarts its pulse.
 */
package unnamed;

import org.chromium.ui.accessibility.AccessibilityState;

// A TabSelectionListener that animates when a tab is selected and unselected.
public final class SelectionAnimationListener implements TabSelectionListener {
    public CartModel host;

    // TabSelectionListener implementation.
    @Override
    public final void onTabSelectionChanged(int position, boolean selected) {
        Params item = TabGroupSyncUtils2.findItem(this.host.cartItemManager, position);
        if (item != null) {
            SheetManager context = item.owner;
            boolean currentlySelected = item.selected;
            // A call with the state the item already has is ignored, so running animations are not
            // restarted.
            if (currentlySelected != selected) {
                item.selected = selected;
                // Cancel any existing animations.
                if (item.selectionAnimator != null) {
                    item.selectionAnimator.cancel();
                }
                if (item.pulseAnimator != null) {
                    item.pulseAnimator.cancel();
                }
                // Start the selection/deselection animation.
                float targetRatio = selected ? 1.0F : 0.0F;
                if (!AccessibilityState.prefersReducedMotion()) {
                    // The animation starts from the current selectionRatio, so a reversal part way
                    // through continues from where the item is.
                    item.selectionAnimator = FloatAnimator.createPropertyAnimator(context.animatorHost, item, Params.SELECTION_RATIO, item.selectionRatio, targetRatio, selected ? 500L : 200L);
                    item.selectionAnimator.start();
                    // Start the pulsing animation (only for selection).
                    if (selected) {
                        // The pulse animator is created once per item, always runs from 0 to 1,
                        // and is reused on later selections.
                        if (item.pulseAnimator == null) {
                            item.pulseAnimator = FloatAnimator.createPropertyAnimator(context.animatorHost, item, Params.PULSE_PROGRESS, 0.0F, 1.0F, 3000L);
                        }
                        item.pulseAnimator.start();
                    }
                } else {
                    // No animator runs on this path, so a render is requested directly after the
                    // values are set.
                    item.selectionRatio = targetRatio;
                    item.pulseProgress = 0.0F;
                    context.requestRender(null);
                }
            }
        }
    }

    @Override
    public final void onTabRemoved(int index) {
        Params item = TabGroupSyncUtils2.findItem(this.host.cartItemManager, index);
        // The pulse is rerun from its start only for a selected item that already has a pulse
        // animator and only when motion is allowed; the selection animation is left alone.
        if (item != null && item.selected && item.pulseAnimator != null && !AccessibilityState.prefersReducedMotion()) {
            item.pulseAnimator.cancel();
            item.pulseAnimator.start();
        }
    }
}
