/*
 * Supplies true whenever the shared SetupTracker instance's state is anything other than 3,
 * reading it fresh on each call.
 */
package unnamed;

import java.util.List;
import java.util.function.BooleanSupplier;

public final class StateNotThreeCheck implements BooleanSupplier {
    @Override // java.util.function.BooleanSupplier
    public final boolean getAsBoolean() {
        List items = SetupConstants.items;
        return SetupTracker.instance.state != 3;
    }
}
