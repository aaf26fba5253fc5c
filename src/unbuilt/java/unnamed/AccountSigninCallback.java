/*
 * Callback that, on a true Boolean result, packs the sign-in manager, account and controller into
 * a SigninArgs and starts the management-notice step. When the AndroidNewManagementNotice flag is
 * enabled, it hands off to the controller's disclaimer controller with a callback that carries
 * those args. Otherwise it constructs a ManagementNoticeTask directly.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.components.signin.base.AccountInfo;
import org.chromium.components.signin.identitymanager.IdentityManager;

public final class AccountSigninCallback implements Callback {
  public AccountController parentController;
  public SigninManager signinManager;
  public AccountInfo accountInfo;


    @Override
    public final void onResult(Object object) {
        AccountController parentController = this.parentController;
        SigninManager signinManager = this.signinManager;
        AccountInfo accountInfo = this.accountInfo;
        // The result must be a Boolean: a false result does nothing, and a null result throws on
        // unboxing.
        if (((Boolean) object).booleanValue()) {
            SigninArgs signinArgs = new SigninArgs();
            signinArgs.manager = signinManager;
            signinArgs.info = accountInfo;
            signinArgs.controller = parentController;
            FeatureFlags6 featureFlags = ChromeFeatureList.timeoutFlag;
            if (FeatureFlags5.flagsInstance.isEnabled("AndroidNewManagementNotice")) {
                SignalsDisclaimerController signalsDisclaimerController = parentController.disclaimerController;
                IdentityManager identityManager = signinManager.g();
                ManagementNoticeCallback managementNoticeCallback = new ManagementNoticeCallback();
                managementNoticeCallback.args = signinArgs;
                signalsDisclaimerController.maybeShowDisclaimer(identityManager, accountInfo, 2, managementNoticeCallback);
                // Returning here keeps the ManagementNoticeTask path below from also running.
                return;
            }
            // Only the constructor runs here; the new instance is not stored.
            new ManagementNoticeTask(parentController.context, parentController.fragmentManager, signinArgs,
                    signinManager.s(accountInfo.b));
        }
    }
}
