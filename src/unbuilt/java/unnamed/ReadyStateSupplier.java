/*
 * True only when the owner's condition helper and its state both exist and the state is enabled; a
 * missing link gives false.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public final class ReadyStateSupplier implements BooleanSupplier {
    public TabStripLayer owner;

    @Override  // java.util.function.BooleanSupplier
    public final boolean getAsBoolean() {
        ConditionHelper helper = owner.conditionHelper;
        return helper != null && helper.state != null
                && helper.state.enabled;
    }
}
