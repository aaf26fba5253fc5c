/*
 * Runnable that calls the SigninManager's i with the stored account, the constant 40 and the
 * stored callback.
 */
package unnamed;

import java.util.Set;

import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.components.signin.base.AccountInfo;

public final class SigninRunnable implements Runnable {
    public SigninManager manager;
    public AccountInfo accountInfo;
    public lk4 callback;

    @Override
    public final void run() {
        SigninManager signinManager = this.manager;
        AccountInfo accountInfo = this.accountInfo;
        lk4 signInCallback = this.callback;
        Set paths = PathHolder.b;
        // All three fields are read when run executes, not when the runnable is built, so they
        // must be set before it runs.
        signinManager.i(accountInfo, 40, signInCallback);
    }
}
