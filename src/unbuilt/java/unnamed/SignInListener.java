/*
 * Account callback that, when signedIn is true, builds a kind-0 SigninCheckRunnable carrying the
 * session host, the account info and the flag, and passes it to the host's signin manager through
 * t; when signedIn is false it does nothing.
 */
package unnamed;

import org.chromium.chrome.browser.signin.services.SigninManagerImpl;
import org.chromium.components.signin.base.CoreAccountInfo;

public final class SignInListener implements AccountCallback {
    public SigninObserver sessionHost;

    @Override
    public final void onSignInStateChanged(boolean signedIn, CoreAccountInfo coreAccountInfo) {
        SigninObserver sessionHost = this.sessionHost;
        if (signedIn) {
            SigninManagerImpl signinManager = sessionHost.signinManager;
            SigninCheckRunnable listener = new SigninCheckRunnable((byte) 0);
            listener.host = sessionHost;
            listener.accountInfo = coreAccountInfo;
            // forced is always true, because this branch runs only when signedIn is true.
            listener.forced = signedIn;
            signinManager.t(listener);
        }
    }
}
