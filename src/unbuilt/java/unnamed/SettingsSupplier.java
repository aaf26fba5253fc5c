/*
 * Passes the owner activity and ThemeSettingsFragment to the settings navigation factory each time
 * get is called.
 */
package unnamed;

import android.app.Activity;

import java.util.function.Supplier;

import org.chromium.chrome.browser.night_mode.settings.ThemeSettingsFragment;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

/** Opens the theme settings. */
public final class SettingsSupplier implements Supplier {
    public Activity owner;

    @Override
    public final Object get() {
        Activity owner = this.owner;
        SettingsNavigationFactory.a.k(owner, ThemeSettingsFragment.class, null, false);
        // The return value is always the boxed Integer 1, whatever the navigation call does.
        return 1;
    }
}
