/*
 * With no account id, runs the given action at once. Otherwise it starts an account action through
 * the shared AccountManagerFacadeImpl for that account and hands the action to a callback chain
 * instead of running it here.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import org.chromium.chrome.browser.device_reauth.ReauthenticatorBridge;
import org.chromium.google_apis.gaia.CoreAccountId;
import org.chromium.ui.modelutil.PropertyModel;

public final class ReauthGate {
    public ProfileToken profile;
    public FragmentActivity activity;
    public ReauthHelper helper;
    public PropertyModel propertyModel;
    public CoreAccountId accountId;
    public ReauthenticatorBridge reauthBridge;

    public final void runIfReauthenticated(Runnable runnable) {
        CoreAccountId accountId = this.accountId;
        if (accountId == null) {
            runnable.run();
        } else {
            AccountManagerFacadeImpl manager = AccountManagerProvider.facade;
            FragmentActivity fragmentActivity = activity;
            // The chain runs from AuthResultCallback to AccountSignInCallback2 (with manager,
            // account and activity) to ResultDispatcher5, which holds this gate and the runnable.
            ResultDispatcher5 callbackDispatcher = new ResultDispatcher5((byte) 1);
            callbackDispatcher.controller = this;
            callbackDispatcher.action = runnable;
            AccountSignInCallback2 sign = new AccountSignInCallback2();
            sign.callback = callbackDispatcher;
            sign.manager = manager;
            sign.accountId = accountId;
            sign.activity = fragmentActivity;
            AuthResultCallback onResult = new AuthResultCallback((byte) 1);
            onResult.delegate = sign;
            manager.startAccountActionWithFragment(accountId, null, onResult);
        }
    }
}
