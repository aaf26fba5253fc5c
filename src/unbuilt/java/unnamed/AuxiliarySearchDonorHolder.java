/*
 * Creates one shared AuxiliarySearchDonor when the class loads. It uses the app context, takes the
 * package name as database name, and stores the OS tab sharing preference as its enabled state.
 */
package unnamed;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public abstract class AuxiliarySearchDonorHolder
{
    public static final AuxiliarySearchDonor DONOR;

    static {
        final AuxiliarySearchDonor donor = new AuxiliarySearchDonor();
        donor.context = AppContextHolder.appContext;
        donor.databaseName = donor.context.getPackageName();
        donor.consumerSchemaFound = PropertyKeys8.secondaryKey.getValue();
        final SharedPreferencesManager instance = ChromeSharedPreferences.getInstance();
        final boolean enabled = donor.enabled = instance.readBoolean("Chrome.Tab.ShareTabsWithOs", new DefaultShareTabsPreference().getDefaultValue());
        // Initializes when sharing is on or when the preference was never written. So a fresh
        // install initializes whatever the default is, while a stored false skips it.
        if (enabled || !ChromeSharedPreferences.getInstance().contains("Chrome.Tab.ShareTabsWithOs")) {
            donor.initialize();
        }
        DONOR = donor;
    }
}
