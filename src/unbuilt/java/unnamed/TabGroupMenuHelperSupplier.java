/*
 * Exposes the helper's isAvailable result as a BooleanSupplier. helper must be set before the
 * first call.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public final class TabGroupMenuHelperSupplier implements BooleanSupplier {
    public TabGroupMenuHelper helper;

    @Override
    public final boolean getAsBoolean() {
        return helper.isAvailable();
    }

}
