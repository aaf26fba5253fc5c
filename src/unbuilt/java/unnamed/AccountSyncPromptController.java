/*
 * Decides whether to show a sync disclaimer for the primary account, and leaves the display itself
 * to the inherited maybeShowDisclaimer. maybeShowSyncPrompt returns false early when the
 * controller was dismissed, when a presenter is already showing, or when the account checks fail.
 * Otherwise it packs the account and this controller into DisclaimerParameters. Each sign-in state
 * change retries with a show count limit of 1. dismiss unregisters from the sign-in manager before
 * the inherited dismissal runs.
 */
package unnamed;

import J.N;

import android.content.Context;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.components.signin.base.AccountInfo;
import org.chromium.components.signin.identitymanager.IdentityManager;

public final class AccountSyncPromptController extends SignalsDisclaimerController implements SigninStateObserver2 {

    public Profile profile;
    public SigninManager signinManager;

    public final boolean maybeShowSyncPrompt(int maxDisclaimerShowCount) {
        Profile profile = this.profile;
        if (dismissed
                || (presenter != null && presenter.isShowing())
        ) return false;

        IdentityManager identityManager = signinManager.getIdentityManager();
        AccountInfo mainAccountInfo = identityManager.getPrimaryAccountInfo();
        // Showing needs a primary account, a true N.ZO result for the profile and a false N.ZOO
        // result for that account's id.
        if (mainAccountInfo == null
                || !N.ZO(20, profile)
                || N.ZOO(10, profile, mainAccountInfo.accountId)
        ) return false;

        DisclaimerParameters disclaimerParameters = new DisclaimerParameters();
        disclaimerParameters.accountInfo = mainAccountInfo;
        disclaimerParameters.controller = this;
        return super.maybeShowDisclaimer(
                identityManager, mainAccountInfo, maxDisclaimerShowCount, disclaimerParameters);
    }

    @Override
    public final void dismiss() {
        signinManager.removeObserver(this);
        super.dismiss();
    }

    @Override
    public final void onSignInStateChanged() {
        maybeShowSyncPrompt(1);
    }

    public AccountSyncPromptController(Context context, Callback callback, DisclaimerFactory factory, DisclaimerDependencies dependencies) {
        super(context, callback, factory, dependencies);
    }
}
