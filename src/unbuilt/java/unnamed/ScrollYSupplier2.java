/*
 * Supplies the owner's scroll view vertical offset, read fresh on each call.
 */
package unnamed;

import java.util.function.IntSupplier;

public final class ScrollYSupplier2 implements IntSupplier {
    public DisclaimerCoordinator owner;

    @Override
    public final int getAsInt() {
        return this.owner.viewHolder.scrollView.getScrollY();
    }
}
