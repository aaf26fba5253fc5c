/*
 * Forwards each insets dispatch to the held compositor view holder through its q method, then
 * returns the received insets unchanged instead of consuming them.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import org.chromium.chrome.browser.compositor.CompositorViewHolder;

// Lets the compositor view holder react to window inset changes.
public final class CompositorInsetsListener implements View.OnApplyWindowInsetsListener {

    public CompositorViewHolder compositorViewHolder;

    @Override
    public final WindowInsets onApplyWindowInsets(View privacyButton, WindowInsets windowInsets) {
        CompositorViewHolder compositorViewHolder = this.compositorViewHolder;

        compositorViewHolder.q();
        return windowInsets;
    }
}
