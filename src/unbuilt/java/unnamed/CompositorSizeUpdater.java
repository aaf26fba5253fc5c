/*
 * Runnable that passes the holder's i() result to W, then reads spec.getHeight(0), hands that
 * value to d0.D, and writes it into f()'s layout params when they exist.
 */
package unnamed;

import org.chromium.chrome.browser.compositor.CompositorViewHolder;

public final class CompositorSizeUpdater implements Runnable {
    public CompositorViewHolder holder;
    public ContainerSpecPair params;

    @Override
    public final void run() {
        CompositorViewHolder composite = this.holder;
        ContainerSpecPair spec = this.params;

        composite.W(composite.i());

        int height = spec.getHeight(0);
        composite.d0.D(height);
        
        ContainerLayoutParams params = composite.f();
        if (params != null) {
            params.height = height;
        }
    }
}
