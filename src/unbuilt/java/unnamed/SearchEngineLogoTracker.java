/*
 * Records, when asked, whether the current profile's search engine reported a logo, as a boolean
 * preference; session end does nothing.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;

public final class SearchEngineLogoTracker implements SearchEngineObserver {
    public TabHost owner;

    @Override
    public final void onSessionEnd() {}

    @Override
    public final void recordSearchEngineLogo() {
        Profile profile = (Profile) owner.profileSupplier.get();
        // With no profile available nothing is written, so any earlier stored value stays in
        // place.
        if (profile != null) {
            boolean hasLogo = N.ZJ(80, SearchEngines.forProfile(profile.d()).nativeHandle);
            ChromeSharedPreferences.getInstance().m("Chrome.AppLaunch.SearchEngineHadLogo", hasLogo);
        }
    }
}
