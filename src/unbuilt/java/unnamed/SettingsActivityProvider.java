/*
 * Supplier whose get returns the boxed Integer 0 on every call.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.settings.SettingsActivity;

public final class SettingsActivityProvider implements Supplier {
    @Override
    public final Object get() {
        SettingsActivity activity = SettingsActivity.h1;
        return 0;
    }
}
