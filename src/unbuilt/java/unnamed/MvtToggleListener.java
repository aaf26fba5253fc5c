/*
 * Handles a change to the checked state of a toggle. It records the state to a boolean histogram,
 * stores it in the shared Preferences holder and under a shared-preferences key, and runs every
 * registered Action observer. When a profile is available, it also writes the state to that
 * profile's PrefService.
 */
package unnamed;

import android.widget.CompoundButton;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;

public final class MvtToggleListener implements CompoundButton.OnCheckedChangeListener {

    public MvtToggleHost host;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        MvtToggleHost mvtToggleHost = this.host;
        HistogramRecorder.recordBoolean("NewTabPage.Customization.MvtEnabled", z);
        Preferences preferences = PreferencesHolder.INSTANCE;
        // The in-memory field is set before the observers run, so each observer can read the new
        // value.
        preferences.mvtVisible = z;
        ChromeSharedPreferences.getInstance().k("Chrome.NtpCustomization.IsMvtVisible", z);
        ObserverList2 observerList2 = preferences.observers;
        observerList2.getClass();
        ObserverIterator observerIterator = new ObserverIterator(observerList2);
        while (observerIterator.hasNext()) {
            ((Action) observerIterator.next()).run();
        }
        Profile profile = (Profile) mvtToggleHost.profileSupplier.get();
        // With no profile yet, only the profile pref is skipped; the histogram, the shared state
        // and the observers above have already been updated.
        if (profile != null) {
            PrefServiceBridge.getForProfile(profile).f("ntp.shortcust_visible", z);
        }
    }
}
