/*
 * Handles the result of an account check: a zero result is passed on to the stored callback as 0.
 * Any other result starts an account action on the given activity through the manager, and the
 * action's outcome is routed back to the same callback.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import org.chromium.base.Callback;
import org.chromium.google_apis.gaia.CoreAccountId;

public final class AccountSignInCallback2 implements Callback {

    public Callback callback;
    public AccountManagerFacadeImpl manager;
    public CoreAccountId accountId;
    public FragmentActivity activity;

    @Override
    public final void onResult(Object result) {
        Callback res = this.callback;
        AccountManagerFacadeImpl manager = this.manager;
        CoreAccountId email = this.accountId;
        FragmentActivity activity = this.activity;
        // The result must be an Integer, or the cast fails.
        if (((Integer) result).intValue() == 0) {
            ((ResultDispatcher5) res).onResult((Integer) 0);
        } else {
            AuthResultCallback signInResponse = new AuthResultCallback((byte) 0);
            signInResponse.delegate = res;
            manager.startAccountActionWithFragment(email, activity, signInResponse);
        }
    }
}
