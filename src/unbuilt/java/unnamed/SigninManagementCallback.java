/*
 * One callback class handles three kinds of result for the sign-in host, chosen by kind. Kind 0
 * takes the management status. When managed, it logs, may show the new management notice, sets
 * view state 6, runs any pending sign-in and stamps the load time; otherwise it defers to
 * onUnmanaged. Kind 1 sets view state 1 when its boolean is true. Any other kind takes the account
 * list and chooses the default and selected accounts, which drives the picker's view state.
 */
package unnamed;

import J.N;

import android.os.SystemClock;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.signin.services.AccountPreviewDataService;
import org.chromium.chrome.browser.signin.services.AccountPreviewPreference;
import org.chromium.components.signin.base.AccountInfo;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.ui.modelutil.PropertyModel;

public final class SigninManagementCallback implements Callback {
    public SigninManagementHost host;
    public final byte kind;

    public SigninManagementCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object arg) {
        CodedMessageException viewState = AccountPickerKeys.viewState;
        byte kind = this.kind;
        if (kind == 0) {
            SigninManagementHost host = this.host;
            Boolean managed = (Boolean) arg;
            // Results that arrive after the host is destroyed are ignored, so none of its state
            // changes.
            if (host.destroyed) {
                return;
            }
            host.loadTimer.mark("ManagementStatusLoaded");
            if (managed.booleanValue()) {
                N.VII(2, 24, host.accessPoint);
                FeatureFlag managementFlag = ManagementFeatures.flag;
                // The notice is shown only when the AndroidNewManagementNotice flag is on; view
                // state 6 is set either way.
                if (FeatureFlags5.flagsInstance.isEnabled("AndroidNewManagementNotice")) {
                    host.noticeManager.showManagementNotice(host.selectedAccount);
                }
                host.model.p(viewState, 6);
                // The pending sign-in runs only when a sign-in is in progress and a runnable is
                // queued.
                if (host.signinInProgress && host.pendingSigninRunnable != null) {
                    host.pendingSigninRunnable.run();
                }
                LoadTimer loadTimer = host.loadTimer;
                loadTimer.loadedTimeMs = SystemClock.elapsedRealtime();
                return;
            }
            host.onUnmanaged();
            return;
        }
        SigninManagementHost host = this.host;
        if (kind != 1) {
            List accounts = (List) arg;
            PropertyModel propertyModel = host.model;
            // During a sign-in, the list only confirms that the chosen account still exists. If it
            // has gone, sign-in is cancelled; otherwise nothing changes.
            if (host.signinInProgress) {
                CoreAccountInfo coreAccountInfo = host.selectedAccount;
                if (coreAccountInfo != null && AccountUtils.findAccountById(accounts, coreAccountInfo.a) == null) {
                    host.cancelSignin();
                    return;
                }
                return;
            }
            AccountInfo selectedAccount = null;
            // An empty list resets view state to 0, clears both accounts and removes the selected
            // account data from the model.
            if (accounts.isEmpty()) {
                propertyModel.p(viewState, 0);
                host.selectedAccount = null;
                host.defaultAccount = null;
                propertyModel.s(AccountPickerKeys.selectedAccountData, null);
                return;
            }
            String str = host.pendingAccountEmail;
            // A pending email that matches an account wins and is cleared, so it takes effect only
            // once.
            AccountInfo findAccountByEmail = str == null ? null : AccountUtils.findAccountByEmail(str, accounts);
            if (findAccountByEmail != null) {
                host.pendingAccountEmail = null;
                host.pendingAccount = findAccountByEmail;
                host.handlePendingAccount(findAccountByEmail);
                return;
            }
            AccountPreviewDataService accountPreviewDataService = host.previewDataService;
            AccountPreviewPreference preference;
            // The preferred account only counts when it is still present on the device.
            if (accountPreviewDataService == null
                    || !ChromeFeatureList.instance.isEnabled("EnableAccountPreviewPreferredAccount")
                    || (preference = (AccountPreviewPreference) N.OJ(40, accountPreviewDataService.a)) == null
                    || AccountUtils.findAccountByGaiaId(accounts, preference.a) == null) {
                preference = null;
            }
            // The default is the valid preferred account or, failing that, the first account. For
            // example, [A, B] with preference B gives B, and with no preference gives A.
            host.defaultAccount = preference != null ? AccountUtils.findAccountByGaiaId(accounts, preference.a) : (AccountInfo) accounts.get(0);
            CoreAccountInfo coreAccountInfo2 = host.selectedAccount;
            if (coreAccountInfo2 != null) {
                // The previous selection is looked up again by email; if it no longer exists, the
                // selection becomes null.
                selectedAccount = AccountUtils.findAccountByEmail(coreAccountInfo2.b, accounts);
            }
            host.selectedAccount = selectedAccount;
            // State 0 shows the default and moves to state 1. In state 1 the default is shown only
            // when no selection survived. Other states are left unchanged.
            int state = propertyModel.f(viewState);
            if (state == 0) {
                host.displayAccount(host.defaultAccount);
                propertyModel.p(viewState, 1);
                return;
            } else {
                if (state != 1 || host.selectedAccount != null) {
                    return;
                }
                host.displayAccount(host.defaultAccount);
                return;
            }
        }
        // Kind 1: a false value leaves the view state as it is.
        Boolean showSnackbar = (Boolean) arg;
        if (showSnackbar.booleanValue()) {
            host.model.p(viewState, 1);
        }
    }
}
