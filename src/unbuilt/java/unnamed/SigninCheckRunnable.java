/*
 * Two-mode sign-in runnable. Mode 0 compares the stored account with the current primary account.
 * If a different account is primary, it passes a mode 1 copy to manager.a with 38. Otherwise, if
 * manager.n() is true, it calls manager.i with 29 and a SignoutCallback. Mode 1, only when forced,
 * passes a new mode 0 copy to manager.t, so the check runs again.
 */
package unnamed;

import org.chromium.chrome.browser.signin.services.SigninManagerImpl;
import org.chromium.components.signin.base.CoreAccountInfo;

public final class SigninCheckRunnable implements Runnable {
    public CoreAccountInfo accountInfo;
    public boolean forced;
    public SigninObserver host;
    public final byte mode;

    @Override
    public final void run() {
        SigninObserver observer = this.host;
        if (mode != 0) {
            boolean isForced = forced;
            CoreAccountInfo info = accountInfo;
            if (isForced) {
                SigninManagerImpl manager = observer.signinManager;
                SigninCheckRunnable followUp = new SigninCheckRunnable((byte) 0);
                followUp.host = observer;
                followUp.accountInfo = info;
                // The copy carries the same account and forced flag, so the next check sees
                // identical inputs.
                followUp.forced = isForced;
                manager.t(followUp);
            }
        } else {
            CoreAccountInfo info = accountInfo;
            boolean isForced = forced;
            SigninManagerImpl manager = observer.signinManager;
            CoreAccountInfo primaryAccountInfo = manager.W.getPrimaryAccountInfo();
            // Compares the a fields of the two accounts. A null primary account goes straight to
            // the n() check.
            if (primaryAccountInfo != null && !info.a.equals(primaryAccountInfo.a)) {
                SigninCheckRunnable retry = new SigninCheckRunnable((byte) 1);
                retry.host = observer;
                retry.forced = isForced;
                retry.accountInfo = info;
                manager.a(38, retry);
            } else if (manager.n()) {
                manager.i(info, 29, new SignoutCallback());
            }
        }
    }
    public SigninCheckRunnable(byte mode) {
        this.mode = mode;
    }
}
