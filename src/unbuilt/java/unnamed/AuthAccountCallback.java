/*
 * Base class for sign-in flows that take the result of an account-picking activity and decide
 * whether sign-in may go ahead. Subclasses supply the account-selected, cancel and dismiss hooks.
 * onActivityResult reports an add-account state and then either forwards the chosen account or
 * calls onActivityFinished. The static helpers combine the profile's sign-in state, an identity
 * manager check and the history-sync opt-in rules. When sign-in is refused they show a message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.signin.identitymanager.IdentityManager;

public abstract class AuthAccountCallback {
    public abstract void onAccountSelected(String accountEmail);

    public abstract void onSigninCanceled();

    public abstract void onDismissed();

    public int getSigninMode() {
        return 2;
    }

    public void onActivityFinished() {}

    /**
     * A successful result that carries an account reports state 2 and calls onAccountSelected,
     * skipping onActivityFinished. Success with no account reports 5, and any other result code
     * reports 4; both of those end in onActivityFinished. A null intent counts as no account.
     */
    public final void onActivityResult(int resultCode, Intent data) {
        String accountSelected = data == null ? null : FlagUtil.safeGetStringExtra(data, "authAccount");
        if (resultCode == Activity.RESULT_OK) {
            if (accountSelected != null) {
                AddAccountStateReporter.reportState(2);
                onAccountSelected(accountSelected);
                return;
            } else if (accountSelected == null) {
                AddAccountStateReporter.reportState(5);
            } else {
                AddAccountStateReporter.reportState(4);
            }
        } else {
            AddAccountStateReporter.reportState(4);
        }
        onActivityFinished();
    }

    public static boolean checkSigninAllowed(Context context, Profile profile, int historyOptInMode,
                                             int accessPoint, String selectedAccountEmail,
                                             int signInFlowSigninMode) {
        // Being signed in for the requested mode already counts as allowed, and no further checks
        // run.
        if (isSignedInForMode(profile, signInFlowSigninMode, selectedAccountEmail)) {
            return true;
        }
        SigninServices.get().getClass();
        IdentityManager identityManager = SigninServices.getIdentityManager(profile);
        boolean canSignin =
                isSignedInForMode(profile, signInFlowSigninMode, selectedAccountEmail)
                || identityManager.f();

        // Sign-in is allowed only when it is possible and isHistoryOptInRequired also holds; in
        // every other case the user is shown why and false is returned.
        if (canSignin && isHistoryOptInRequired(historyOptInMode, profile)) {
            return true;
        }
        // When signin.allowed is a managed preference, a histogram sample is recorded and a
        // message is shown through PreferenceBinding; otherwise a CustomToast with the given
        // string is shown.
        if (PrefServiceBridge.forProfile(profile).isManagedPreference("signin.allowed")) {
            SigninMetricsUtils.recordEnumHistogram(accessPoint, 116, "Signin.SigninDisabledNotificationShown");
            PreferenceBinding.showMessage(context, 2132020248);
        } else {
            CustomToast.makeText(context, context.getString(2132022269), 1).show();
        }
        return false;
    }

    /**
     * In mode 1 the result is true only when signinManager.p() holds and the primary account or
     * the selected account is missing, or their a fields differ; otherwise it is false. Any other
     * mode returns signinManager.n().
     */
    public static boolean isSignedInForMode(Profile profile, int signInFlowSigninMode, String selectedAccountEmail) {
        SigninServices.get().getClass();
        SigninManager signinManager = SigninServices.getSigninManager(profile);
        boolean signedInForMode = true;
        if (signInFlowSigninMode == 1) {
            if (signinManager.p()) {
                SigninServices.get().getClass();
                IdentityManager identityManager = SigninServices.getIdentityManager(profile);
                CoreAccountInfo primaryAccountInfo = identityManager.getPrimaryAccountInfo();
                CoreAccountInfo selectedAccountInfo = identityManager.a(selectedAccountEmail);
                if (primaryAccountInfo == null || selectedAccountInfo == null
                        || !primaryAccountInfo.a.equals(selectedAccountInfo.a)) {
                    return signedInForMode;
                }
            }
            signedInForMode = false;
        } else {
            signedInForMode = signinManager.n();
        }
        return signedInForMode;
    }

    /**
     * Mode 0 never requires opt-in, and mode 2 follows shouldSuggestHistorySync. Mode 1 also needs
     * the ForceHistoryOptInScreen flag or a history sync that is not often declined. Unknown modes
     * go to ValueChecks.unexpectedValue and leave the result false.
     */
    public static boolean isHistoryOptInRequired(int historyOptInMode, Profile profile) {
        HistorySyncHelper historySyncHelper = HistorySyncHelper.getForProfile(profile);
        boolean forceOptIn = FeatureFlags.registry.isEnabled("ForceHistoryOptInScreen");
        boolean result = false;
        if (historyOptInMode != 0) {
            if (historyOptInMode != 1) {
                if (historyOptInMode == 2) {
                    result = historySyncHelper.shouldSuggestHistorySync();
                } else {
                    ValueChecks.unexpectedValue(historyOptInMode, "Unexpected value for historyOptInMode :");
                }
            } else if (historySyncHelper.shouldSuggestHistorySync()
                    && (forceOptIn || !historySyncHelper.isDeclinedOften())) {
                result = true;
            }
        }
        return result;
    }
}
