/*
 * Runnable that calls k(47) on the host's SigninManager only when its e() returns true.
 */
package unnamed;

import org.chromium.chrome.browser.signin.services.SigninManager;

public final class SigninCheckTask implements Runnable {
    public AccountSyncPromptController host;

    @Override
    public final void run() {
        SigninManager signinManager = this.host.signinManager;
        if (signinManager.e()) {
            signinManager.k(47);
        }
    }
}
