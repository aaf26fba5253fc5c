/*
 * Returns the holder's current value at each call to get, without caching it.
 */
package unnamed;

import java.util.function.Supplier;

public final class WebContentsSupplier2 implements Supplier {
    public TabHolder5 holder;

    @Override
    public final Object get() {
        return this.holder.current;
    }
}
