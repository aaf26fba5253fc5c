/*
 * When the signin manager's e() check passes, calls k(40) on it, but only if the stored account's
 * id equals the primary account's id; with no primary account, or a different one, nothing
 * happens.
 */
package unnamed;

import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.components.signin.base.AccountInfo;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.google_apis.gaia.CoreAccountId;

public final class PrimaryAccountSignOutTask implements Runnable {
    public SigninManager signinManager;
    public AccountInfo accountInfo;

    @Override
    public final void run() {
        SigninManager m = signinManager;
        CoreAccountInfo info = accountInfo;
        if (m.e()) {
            CoreAccountId id = info.a;
            CoreAccountInfo primary = m.g().getPrimaryAccountInfo();
            if (primary != null && id.equals(primary.a)) {
                m.k(40);
            }
        }
    }
}
