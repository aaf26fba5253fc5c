/*
 * Runnable that moves input focus to the CompositorViewHolder held in the host's reference each
 * time it runs.
 */
package unnamed;

import org.chromium.chrome.browser.compositor.CompositorViewHolder;

public final class CompositorFocusRunnable implements Runnable {
    public CompositorFocusHost host;

    @Override // java.lang.Runnable
    public final void run() {
        ((CompositorViewHolder) this.host.compositorHolderRef.value).requestFocus();
    }
}
