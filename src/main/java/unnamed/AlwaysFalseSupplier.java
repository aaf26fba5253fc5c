/*
 * Supplies a constant false wherever a BooleanSupplier is expected.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public final class AlwaysFalseSupplier implements BooleanSupplier {
    @Override
    public final boolean getAsBoolean() {
        return false;
    }
}
