/*
 * Applies the user's choice to share tabs with the OS across every registered AuxiliarySearchTab.
 * For each tab whose donor holds a different value, it stores the new value in the donor, persists
 * it to ChromeSharedPreferences and records a boolean histogram. It then either initializes the
 * donor when opting in, or deletes its donations and shuts it down when opting out.
 */
package unnamed;

import android.os.SystemClock;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public final class AuxiliarySearchTabSharing {
    public ObserverList2 tabModelList;

    public final void setShareTabsWithOs(boolean optIn) {
        ObserverList2 observerList = this.tabModelList;
        observerList.getClass();
        ObserverIterator observerIterator = new ObserverIterator(observerList);
        while (observerIterator.hasNext()) {
            AuxiliarySearchTab auxiliarySearchTab = (AuxiliarySearchTab) observerIterator.next();
            auxiliarySearchTab.getClass();
            long jUptimeMillis = SystemClock.uptimeMillis();
            AuxiliarySearchDonor auxiliarySearchDonor = auxiliarySearchTab.donor;
            // The callback carries the tab and the uptime taken just before, but it is handed only
            // to deleteAll on the opt-out path.
            DonationCallback donationCallback = new DonationCallback((byte) 3);
            donationCallback.target = auxiliarySearchTab;
            donationCallback.startTimeMillis = jUptimeMillis;
            // Donors already at the requested value are skipped, so repeating the same choice
            // writes no preference and records no histogram for them.
            if (auxiliarySearchDonor.enabled != optIn) {
                auxiliarySearchDonor.enabled = optIn;
                PrefKey prefKey = PropertyKeys8.primaryKey;
                ChromeSharedPreferences.getInstance().k("Chrome.Tab.ShareTabsWithOs", optIn);
                Histograms.recordBoolean("Search.AuxiliarySearch.ShareTabsWithOs", optIn);
                if (optIn) {
                    auxiliarySearchDonor.initialize();
                    // The continue keeps deleteAll and shutdown for the opt-out path only.
                    continue;
                }
                auxiliarySearchDonor.deleteAll(donationCallback);
                auxiliarySearchDonor.shutdown();
            }
        }
    }
}
