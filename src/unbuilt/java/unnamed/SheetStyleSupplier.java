/*
 * Returns the style of the SheetStyle held by holder. Both variant values take the same path, so
 * each call invokes holder.get() once.
 */
package unnamed;

import java.util.function.Supplier;

public final class SheetStyleSupplier implements Supplier {
    public final byte variant;
    public LazyValueHolder holder;

    public SheetStyleSupplier(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        LazyValue3 lazyHolder = this.holder;
        return this.variant != 0 ? ((SheetStyle) lazyHolder.get()).style : ((SheetStyle) lazyHolder.get()).style;
    }
}
