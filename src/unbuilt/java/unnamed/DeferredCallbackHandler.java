/*
 * Forwards popup visibility changes to the owner's visibility delegate. It calls the stored
 * callback with null when the popup first becomes visible, unless it was hidden first.
 */
package unnamed;

import org.chromium.base.Callback;

public final class DeferredCallbackHandler implements VisibilityListener2 {
    public ListPopupController owner;
    public Callback callback;
    public boolean resolved;

    @Override
    public final void onVisibilityChanged(boolean visible) {
        ListPopupController controller = this.owner;
        if (visible) {
            controller.state.visibilityDelegate.refresh();
            // resolved makes the callback fire at most once per handler.
            if (!this.resolved) {
                ((ResultCallback3) this.callback).onResult(null);
                this.resolved = true;
            }
        } else {
            // Hiding before any show sets resolved, so a later show skips the callback.
            this.resolved = true;
            controller.state.visibilityDelegate.refresh();
        }
    }

    @Override
    public final void onReset() {
        this.owner.state.visibilityDelegate.reset();
    }
}
