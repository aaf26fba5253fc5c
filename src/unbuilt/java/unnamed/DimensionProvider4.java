/*
 * Holds an untyped context that each interface method casts to a different type: map resolves a
 * dimension through DimensionUtils, and setBackground forwards a value to a Defaults2 update.
 */
package unnamed;

import android.content.Context;

public final class DimensionProvider4 implements IntMapper, BackgroundSetter {
    public final byte unitFlag;
    public Object context;

    public DimensionProvider4(byte unitFlag) {
        this.unitFlag = unitFlag;
    }

    @Override
    public final int map(int dimension) {
        // A nonzero unitFlag selects resolveAlternate instead of resolve.
        if (this.unitFlag != 0) {
            return DimensionUtils.resolveAlternate((Context) this.context, dimension);
        }
        return DimensionUtils.resolve((Context) this.context, dimension);
    }

    @Override
    public final void setBackground(int value) {
        // Cast to Defaults2 to access its internal fields
        Defaults2 delegate = (Defaults2) this.context;
        delegate.update(delegate.target, value, delegate.options);
    }
}
