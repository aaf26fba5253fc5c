/*
 * Watches sign-in and account changes while a mismatch notice dialog is shown, and dismisses that
 * dialog through the window's helper, passing 9. Any sign-in state change dismisses it, as does an
 * account update after which no account matches the stored email. A static helper records a
 * suppression count as a histogram enumeration bounded by 10.
 */
package unnamed;

import java.util.List;

import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.google_apis.gaia.CoreAccountId;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class CctAccountMismatchNotice implements SigninStateObserver2, LifecycleCallback {
    public WindowAndroid windowAndroid;
    public String accountEmail;
    public CoreAccountId accountId;
    public AccountsHolder accountInfo;
    public SigninManager signinManager;
    public SignInSettingsDependencies dialogController;
    public PropertyModel propertyModel;
    public boolean suppressed;

    public static void recordSuppressed(int shownCount) {
        HistogramRecorder.recordEnumeration(shownCount, 10, "Signin.CctAccountMismatchNoticeSuppressed");
    }

    @Override
    public final void onSigninStateChanged() {
        WindowAttachedHelper.fromWindow(windowAndroid).dismissDialog(propertyModel, 9);
    }

    @Override
    public final void onAccountsChanged() {
        List accounts = (List) accountInfo.accounts.value;

        // Dismiss when no account matches the email.
        if (AccountLookup.findByEmail(accountEmail, accounts) == null) {
            WindowAttachedHelper.fromWindow(windowAndroid).dismissDialog(propertyModel, 9);
        }
    }
}
