/*
 * Calls the holder's q method on every system UI visibility change and ignores the visibility
 * flags passed in. holder must be set before the first callback.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.compositor.CompositorViewHolder;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public CompositorViewHolder holder;

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        CompositorViewHolder holder = this.holder;
        boolean assertionsOff = CompositorViewHolder.$assertionsOff;
        holder.q();
    }
}
