/*
 * Provides per-profile signin service getters, each of which passes its own fixed index and the
 * profile to N.OO and casts the result. It also holds a shared instance that is created on first
 * use.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.services.AccountPreviewDataService;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.components.signin.identitymanager.IdentityManager;

public final class SigninServices {
    public static SigninServices instance;

    public static AccountPreviewDataService getAccountPreviewDataService(Profile profile) {
        // Each getter casts to a different type, so each index has to stay paired with the type it
        // returns.
        return (AccountPreviewDataService) N.OO(63, profile);
    }

    public static SigninManager getSigninManager(Profile profile) {
        return (SigninManager) N.OO(65, profile);
    }

    public static SigninServices get() {
        // Created on the first call and returned as is on later calls.
        if (instance == null) {
            instance = new SigninServices();
        }
        return instance;
    }

    public static IdentityManager getIdentityManager(Profile profile) {
        return (IdentityManager) N.OO(64, profile);
    }
}
