/*
 * Runnable that calls the compositor view's f only if the token it was created with still matches
 * n0 and m0 is non-null.
 */
package unnamed;

import org.chromium.chrome.browser.compositor.CompositorView;

public final class DeferredCompositorRedraw implements Runnable {
    public CompositorView compositorView;
    public int expectedToken;

    @Override
    public final void run() {
        CompositorView compositorView = this.compositorView;
        int i = this.expectedToken;
        // Both checks and the call happen under the l0 lock, so they see one consistent state.
        synchronized (compositorView.l0) {
            if (compositorView.n0 == i && compositorView.m0 != null) {
                compositorView.f();
            }
        }
    }
}
