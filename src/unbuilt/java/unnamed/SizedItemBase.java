/*
 * Stores an item count in a single byte and renders itself through LambdaRenderer.
 */
package unnamed;

import java.io.Serializable;

public abstract class SizedItemBase implements SizedItem, Serializable {

    public final byte itemCount;

    public SizedItemBase(int itemCount) {
        // Values outside -128 to 127 wrap, so 200 is stored as -56.
        this.itemCount = (byte) itemCount;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final String toString() {
        return LambdaRenderer.render(this);
    }
}
