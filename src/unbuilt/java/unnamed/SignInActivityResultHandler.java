/*
 * Fields are filled in before the result arrives. The account name comes from the intent's
 * "authAccount" extra when an intent is given, otherwise from the stored field. Nothing happens
 * unless EnableAddSessionRedirect is on and the result is RESULT_OK. With no primary account,
 * sign-in goes through SigninBridge. Otherwise the window's AddSessionTracker is reset and filled
 * in, then attached to a new WebSigninTrackerBridge. That bridge reports back through a
 * TrackerListenerBridge and an IntegerResultCallback3 aimed at the tracker.
 */
package unnamed;

import J.N;
import android.app.Activity;

import android.content.Intent;
import android.os.SystemClock;

import java.util.Objects;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.SigninBridge;
import org.chromium.chrome.browser.signin.services.WebSigninTrackerBridge;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.signin.identitymanager.IdentityManager;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

// Handles the account picker result: signs in when there is no primary account,
// otherwise starts tracking the added web session.
public final class SignInActivityResultHandler implements ActivityResultListener {
    public SigninHelper signinHelper;
    public String authAccount;
    public Tab tab;
    public GURL continueUrl;
    public String sessionSource;
    public GURL redirectUrl;

    @Override
    public final void onActivityResult(int resultCode, Intent data) {
        String accountName = this.authAccount;
        Tab tab = this.tab;
        GURL continueUrl = this.continueUrl;
        String sessionSource = this.sessionSource;
        GURL redirectUrl = this.redirectUrl;
        if (data != null) {
            // If the intent lacks the extra, accountName becomes null, and the requireNonNull on
            // the tracking path then throws.
            accountName = data.getStringExtra("authAccount");
        }
        if (AccountFeatureFlags.map.isEnabled("EnableAddSessionRedirect") && resultCode == Activity.RESULT_OK) {
            SigninServices signinServices = SigninServices.get();
            Profile profile = tab.getProfile().d();
            IdentityManager identityManager = SigninServices.getIdentityManager(profile);
            // A null primary account means nobody is signed in, so the picked account is signed in
            // directly rather than tracked.
            if (identityManager.getPrimaryAccountInfo() == null) {
                SigninBridge.a(tab, continueUrl, identityManager.a(accountName).a, sessionSource, null);
            } else {
                WindowAndroid windowAndroid = tab.f0();
                // Without a window there is no tracker to use, so the result is dropped.
                if (windowAndroid != null) {
                    AddSessionTracker instanceFor = AddSessionTrackers.from(windowAndroid);
                    // A tracker that is already active is left untouched, and this result is
                    // ignored.
                    if (!instanceFor.isActive) {
                        instanceFor.reset();
                        instanceFor.completed = false;
                        instanceFor.sourceType = 2;
                        // elapsedRealtime is monotonic and keeps counting during deep sleep, so
                        // durations measured from it are not affected by wall-clock changes.
                        instanceFor.startTimeMillis = SystemClock.elapsedRealtime();
                        instanceFor.tab = tab;
                        instanceFor.continueUrl = continueUrl;
                        instanceFor.redirectUrl = redirectUrl;
                        Profile profile2 = tab.getProfile();
                        IntegerResultCallback3 callback = new IntegerResultCallback3();
                        callback.receiver = instanceFor;
                        WebSigninTrackerBridge webSigninTrackerBridge = new WebSigninTrackerBridge();
                        Objects.requireNonNull(accountName);
                        TrackerListenerBridge trackerListenerBridge = new TrackerListenerBridge();
                        trackerListenerBridge.bridge = webSigninTrackerBridge;
                        trackerListenerBridge.callback = callback;
                        // The value returned by N.JOOO is stored on the bridge before attach, so
                        // the tracker receives a bridge that is already wired to its listener.
                        webSigninTrackerBridge.a = N.JOOO(2, profile2, accountName, trackerListenerBridge);
                        instanceFor.attach(webSigninTrackerBridge);
                    }
                }
            }
        }
    }
}
