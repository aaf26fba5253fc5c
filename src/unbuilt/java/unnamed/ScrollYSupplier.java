/*
 * Reads the vertical offset of the host container's scroll view anew on every getAsInt call.
 */
package unnamed;

import java.util.function.IntSupplier;

public final class ScrollYSupplier implements IntSupplier {
    public DisclaimerCoordinator mHost;

    @Override // java.util.function.IntSupplier
    public int getAsInt() {
        return this.mHost.container.scrollView.getScrollY();
    }
}
