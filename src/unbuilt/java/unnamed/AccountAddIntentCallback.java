/*
 * Handles three asynchronous results, chosen by kind, with state holding the object each case
 * needs. Kind 0 stores an account filter list on the account manager facade and refreshes its
 * accounts. Kind 1 records device-account-count and add-account-restriction histograms. Any other
 * kind records how creating an add-account intent went and then passes the intent to the Callback
 * held in state. state must be set to the matching type before onResult runs, or the cast fails.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.os.UserManager;

import java.util.Arrays;
import java.util.List;

import org.chromium.base.Callback;

public final class AccountAddIntentCallback implements Callback {
  public final byte kind;
  public Object state;

  public AccountAddIntentCallback(byte kind) {
    this.kind = kind;
  }

  @Override
  public final void onResult(Object result) {
    switch (this.kind) {
      case 0:
        AccountManagerFacadeImpl facade = (AccountManagerFacadeImpl) this.state;
        List accounts = (List) result;
        facade.accountFilters.set(accounts);
        // With the flag off, names are reloaded only when both the system account list and the
        // filters are non-null. With the flag on, the list is rebuilt on every filter result.
        if (!SigninFlags.accountListFlag.isEnabled()) {
          if (facade.systemAccounts.get() != null && facade.accountFilters.get() != null)
            facade.reloadAccountNames(null);
        } else facade.rebuildAccountList(null);
        break;
      case 1:
        AccountManagerFacadeImpl accountManagerFacade = (AccountManagerFacadeImpl) this.state;
        List deviceAccounts = (List) result;
        int numDeviceAccounts = deviceAccounts.size();

        // The account count is recorded against a boundary of 50 before the initialized check. So
        // it is logged even when the restriction state is not.
        HistogramRecorder.recordEnumeratedHistogram(numDeviceAccounts, 50, "Signin.AndroidNumberOfDeviceAccounts");
        if (!accountManagerFacade.initialized) {
          return;
        } else {
          UserManager userManager = AppContextHolder.applicationContext.getSystemService(UserManager.class);
          // Restriction state values: 0 means unrestricted with no accounts, 1 unrestricted with
          // accounts, 2 restricted with no accounts, and 3 restricted with accounts. A missing
          // UserManager counts as unrestricted. For example, a restricted user with 2 accounts
          // records 3.
          if (userManager == null || !userManager.hasUserRestriction("no_modify_accounts")) {
            HistogramRecorder.recordEnumeratedHistogram(numDeviceAccounts == 0 ? 0 : 1, 4, "Signin.Android.AddAccountRestrictionState");
          } else if (numDeviceAccounts == 0) {
            HistogramRecorder.recordEnumeratedHistogram(2, 4, "Signin.Android.AddAccountRestrictionState");
          } else {
            HistogramRecorder.recordEnumeratedHistogram(3, 4, "Signin.Android.AddAccountRestrictionState");
          }
          break;
        }
      default:
        Callback callback = (Callback) this.state;
        Intent intent = (Intent) result;
        // The intent result is 1 when an intent came back. Otherwise it is 2 if the user may not
        // modify accounts, 3 if device policy disables management of the com.google account type,
        // and 0 if neither applies.
        byte intentState = 0;
        if (intent != null) {
          intentState = 1;
        } else {
          UserManager userManager2 = AppContextHolder.applicationContext.getSystemService(UserManager.class);
          if (userManager2 != null && userManager2.hasUserRestriction("no_modify_accounts")) {
            intentState = 2;
          } else {
            DevicePolicyManager devicePolicyManager = AppContextHolder.applicationContext.getSystemService(DevicePolicyManager.class);
            if (devicePolicyManager != null) {
              String[] strArr = devicePolicyManager.getAccountTypesWithManagementDisabled();
              if (strArr != null && Arrays.asList(strArr).contains("com.google")) intentState = 3;
            }
          }
        }
        HistogramRecorder.recordEnumeratedHistogram(intentState, 4, "Signin.Android.CreateAddAccountIntentResult");
        // The histogram is recorded before the callback runs, and the intent is forwarded even
        // when it is null.
        callback.onResult(intent);
    }
  }
}
