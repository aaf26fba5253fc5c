/*
 * Runnable that opens one of two account screens for the settings fragment's activity and logs a
 * matching event, chosen by the variant byte. settingsFragment and accountName must be set before
 * run, because both paths read them.
 */
package unnamed;

import org.chromium.chrome.browser.sync.settings.PersonalizeGoogleServicesSettings;

public final class AccountLinkRunnable implements Runnable {
    public PersonalizeGoogleServicesSettings settingsFragment;
    public String accountName;
    public final byte variant;

    @Override // java.lang.Runnable
    public final void run() {
        PersonalizeGoogleServicesSettings personalizeGoogleServicesSettings = this.settingsFragment;
        String str = this.accountName;
        // Any non-zero variant takes the linked-services path, and only zero opens activity
        // controls. Each path launches its screen first and then logs its own event name.
        if (this.variant != 0) {
            PersonalizationSummaryProvider personalizationSummaryProvider = PersonalizeGoogleServicesSettings.o1;
            ActivityControlsLauncher.a(personalizeGoogleServicesSettings.getActivity(), str, 10754);
            EventLogger.logEvent("Signin_AccountSettings_LinkedGoogleServicesClicked");
            return;
        }
        PersonalizationSummaryProvider personalizationSummaryProvider2 = PersonalizeGoogleServicesSettings.o1;
        new ActivityControlsLauncher().b(personalizeGoogleServicesSettings.getActivity(), str);
        EventLogger.logEvent("Signin_AccountSettings_GoogleActivityControlsClicked");
    }

    public AccountLinkRunnable(byte b) {
        this.variant = b;
    }
}
