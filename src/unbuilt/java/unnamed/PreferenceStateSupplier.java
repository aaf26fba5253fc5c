/*
 * Exposes the Y0 flag of a switch preference as a boolean supplier; preference must be set before
 * the first call.
 */
package unnamed;

import java.util.function.BooleanSupplier;

import org.chromium.components.browser_ui.settings.ChromeExpandableSwitchPreference;

public final class PreferenceStateSupplier implements BooleanSupplier {
    public ChromeExpandableSwitchPreference preference;

    @Override // java.util.function.BooleanSupplier
    public final boolean getAsBoolean() {
        return this.preference.Y0;
    }
}
