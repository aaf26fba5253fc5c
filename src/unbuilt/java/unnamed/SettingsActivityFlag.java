/*
 * Adapts SettingsActivity to BooleanSupplier by calling its h() on every request; settingsActivity
 * must be assigned first or the call throws NullPointerException.
 */
package unnamed;

import java.util.function.BooleanSupplier;

import org.chromium.chrome.browser.settings.SettingsActivity;

public final class SettingsActivityFlag implements BooleanSupplier {

    public SettingsActivity settingsActivity;

    @Override
    public final boolean getAsBoolean() {
        return settingsActivity.h();
    }
}
