/*
 * Passes the first two elements of an int array to owner.toolbar.d, so owner must be set and
 * shorter arrays throw.
 */
package unnamed;

import java.util.function.Consumer;

public final class ToolbarSizeConsumer implements Consumer {
    public ToolbarColorAnimator owner;

    @Override
    public final void accept(Object obj) {
        ToolbarColorAnimator owner = this.owner;
        int[] iArr = (int[]) obj;
        owner.toolbar.d(iArr[0], iArr[1]);
    }
}
