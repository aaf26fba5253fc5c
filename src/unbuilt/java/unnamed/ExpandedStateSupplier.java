/*
 * Exposes the S0 flag of an ExpandablePreferenceGroup as a BooleanSupplier. The flag is read on
 * each call, so group must be set first.
 */
package unnamed;

import java.util.function.BooleanSupplier;

import org.chromium.components.browser_ui.settings.ExpandablePreferenceGroup;

public final class ExpandedStateSupplier implements BooleanSupplier {
    public ExpandablePreferenceGroup group;

    @Override
    public final boolean getAsBoolean() {
        return this.group.S0;
    }
}
