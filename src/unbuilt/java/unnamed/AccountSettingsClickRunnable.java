/*
 * Handles a click on the account settings screen by opening one of two destinations and logging an
 * event that names the one chosen. A native check on the regional capabilities service picks the
 * branch: when it passes, settings navigation opens the personalize Google services page;
 * otherwise activity controls are launched for the account's name.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.chrome.browser.sync.settings.ManageSyncSettings;
import org.chromium.chrome.browser.sync.settings.PersonalizeGoogleServicesSettings;
import org.chromium.components.regional_capabilities.RegionalCapabilitiesService;
import org.chromium.components.signin.base.AccountInfo;
import org.chromium.components.signin.base.CoreAccountInfo;

public final class AccountSettingsClickRunnable implements Runnable {
    public ManageSyncSettings settings;
    public AccountInfo accountInfo;

    @Override // java.lang.Runnable
    public final void run() {
        ManageSyncSettings manageSyncSettings = this.settings;
        CoreAccountInfo coreAccountInfo = this.accountInfo;
        GoogleServicesSearchIndexer googleServicesSearchIndexer = ManageSyncSettings.u1;
        String accountName = coreAccountInfo.b;
        // The check reads the regional capabilities service found through the settings' g1 field,
        // so that field must already be set when this runs.
        if (N.ZJ(77, ((RegionalCapabilitiesService) N.OO(56, manageSyncSettings.g1)).a)) {
            SettingsNavigationFactory.a(manageSyncSettings.V0()).f(manageSyncSettings.V0(), PersonalizeGoogleServicesSettings.class, null, true);
            EventLogger.logEvent("Signin_AccountSettings_PersonalizeGoogleServicesClicked");
            // The early return keeps the activity-controls launch and its event from also running
            // after navigation.
            return;
        }
        new ActivityControlsLauncher().launch(manageSyncSettings.getActivity(), accountName);
        EventLogger.logEvent("Signin_AccountSettings_GoogleActivityControlsClicked");
    }
}
