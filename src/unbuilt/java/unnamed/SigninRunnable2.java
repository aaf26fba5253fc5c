/*
 * Runs a deferred call on signinManager: when manager.e() returns true, signinMode and callback go
 * to manager.a; otherwise nothing happens.
 */
package unnamed;

import org.chromium.chrome.browser.signin.services.SigninManager;

public final class SigninRunnable2 implements Runnable {
    public SigninManager signinManager;
    public byte signinMode;
    public Runnable callback;

    @Override
    public final void run() {
        SigninManager manager = signinManager;
        byte mode = signinMode;
        Runnable runnable = callback;
        if (manager.e()) {
            manager.a(mode, runnable);
        }
    }
}
