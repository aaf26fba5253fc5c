/*
 * Keeps the device's accounts and their filters in atomic references, builds a filtered
 * AccountInfo list from them, publishes it through the accountInfoList promise, and then notifies
 * the registered observers. Per-account requests in b, c and l are queued as callbacks on that
 * promise, so they run once the list exists; with the capabilities flag off, b runs a background
 * task instead. reloadAccountNames filters systemAccounts by name and hands the names to a
 * background task. rebuildAccountList filters accountInfos and does nothing until both
 * accountInfos and accountFilters are set.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.aang.GoogleAccount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.base.Callback;
import org.chromium.components.signin.AccountManagerFacade;
import org.chromium.components.signin.base.AccountCapabilities;
import org.chromium.components.signin.base.AccountInfo;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.google_apis.gaia.CoreAccountId;
import org.chromium.google_apis.gaia.GaiaId;

public final class AccountManagerFacadeImpl implements AccountManagerFacade {
   /**
    * Promise for the current AccountInfo list that callbacks from b, c and l wait on. The first
    * rebuild fulfills it; later rebuilds replace it with a new, already resolved promise.
    */
   public ResultPromise accountInfoList;
   public int mutationCount;
   public boolean initialized;
   /**
    * Only decremented, by h, in this class; there is no lower bound, so unmatched calls take it
    * below zero.
    */
   public int pendingUpdates;
   public ObserverList2 observers;
   /**
    * List of Account read by reloadAccountNames.
    */
   public AtomicReference systemAccounts;
   /**
    * List of AccountRecord, null until set; findAccountInfo and rebuildAccountList both check for
    * null before using it.
    */
   public AtomicReference accountInfos;
   /**
    * List of GlobPattern; an empty list lets every account through.
    */
   public AtomicReference accountFilters;
   public GmsAccountManagerDelegate accountManagerHolder;

   /**
    * Removes the capability prefix if present, e.g. "accountcapabilities/x1" becomes "x1"; any
    * other name is returned unchanged.
    */
   public static String stripCapabilityPrefix(String name) {
      return name.startsWith("accountcapabilities/") ? name.substring("accountcapabilities/".length()) : name;
   }

   /**
    * start must come from SystemClock.uptimeMillis for the difference to be meaningful. The
    * elapsed milliseconds go to a histogram whose name ends in Success or Failure.
    */
   public static void recordAccessTokenLatency(long start, boolean success) {
      String outcome = success ? "Success" : "Failure";
      String histogramName = "Signin.Android.SystemAccountManagerAccessTokenLatency.".concat(outcome);
      HistogramRecorder.recordDuration(SystemClock.uptimeMillis() - start, histogramName);
   }

   public final void a(LifecycleCallback observer) {
      this.observers.addObserver(observer);
   }

   /**
    * With the capabilities flag on, the lookup waits on accountInfoList; otherwise an
    * AccountBackgroundTask starts at once on the pool executor.
    */
   public final void b(CoreAccountInfo accountInfo, AccountCallback callback) {
      if (ChimeBridge.capabilitiesFlag.isEnabled()) {
         ResultPromise promise = this.accountInfoList;
         AccountInfoCallback action = new AccountInfoCallback((byte)1);
         action.accountManager = this;
         action.accountInfo = accountInfo;
         action.callback = callback;
         promise.addCallbacks(action, null);
      } else {
         new AccountBackgroundTask(this, accountInfo, callback, (byte)0).executeOn(AsyncTaskBase.poolExecutor);
      }
   }

   /**
    * Runs the account action only after accountInfoList is available, by adding it as a callback
    * on the promise.
    */
   public final void c(CoreAccountId accountId, FragmentActivity activity, Callback errorCallback) {
      ResultPromise promise = this.accountInfoList;
      AccountActionCallback action = new AccountActionCallback((byte)2);
      action.facade = this;
      action.accountId = accountId;
      action.callback = errorCallback;
      action.activity = activity;
      promise.addCallbacks(action, null);
   }

   /**
    * Starts the system add-account flow for the "com.google" account type. The outcome goes
    * through AddAccountCallback to AccountAddIntentCallback and then to callback. The email is
    * passed as the authAccount option only when the SupportWebSigninAddSession feature is on and
    * an email is given; otherwise options are null.
    */
   public final void d(Callback callback, String accountEmail) {
      EventLogger.logEvent("Signin_AddAccountToDevice");
      GmsAccountManagerDelegate accountManager = this.accountManagerHolder;
      AccountAddIntentCallback callback2 = new AccountAddIntentCallback((byte)2);
      callback2.callback = callback;
      AddAccountCallback addAccountCallback = new AddAccountCallback((byte)1);
      addAccountCallback.resultCallback = callback2;
      Bundle options;
      if (ChimeBridge.featureMap.isEnabled("SupportWebSigninAddSession") && accountEmail != null) {
         options = new Bundle();
         options.putString("authAccount", accountEmail);
      } else {
         options = null;
      }

      accountManager.accountManager.addAccount("com.google", null, null, options, null, addAccountCallback, null);
   }

   public final void reloadAccountNames(Runnable whenDone) {
      ArrayList accountNames = new ArrayList();
      List filters = (List)this.accountFilters.get();

      for (Account account : (List<Account>)this.systemAccounts.get()) {
         String accountName = account.name;
         // An empty filter list matches every account; otherwise the inner loop stops at the first
         // pattern that matches.
         boolean matched = filters.isEmpty();

         for (GlobPattern filter : (List<GlobPattern>)filters) {
            if (matched) {
               break;
            }

            if (filter.matches(accountName)) {
               matched = true;
            }
         }

         if (matched) {
            accountNames.add(accountName);
         }
      }

      // Runs on the serial executor, unlike the pool executor that b uses.
      new AccountBackgroundTask(this, accountNames, whenDone).executeOn(AsyncTaskBase.serialExecutor);
   }

   /**
    * Returns the first record whose gaia id equals gaiaId. It returns null when accountInfos is
    * unset or when no record matches.
    */
   public final AccountRecord findAccountInfo(GaiaId gaiaId) {
      return this.accountInfos.get() == null
         ? null
         : ((List<AccountRecord>)this.accountInfos.get())
            .stream()
            .filter(record -> new GaiaId(record.googleAccount.U).equals(gaiaId))
            .findFirst()
            .orElse(null);
   }

   public final void h() {
      this.pendingUpdates--;
   }

   public final void j(LifecycleCallback observer) {
      this.observers.removeObserver(observer);
   }

   /**
    * If accountInfos or accountFilters is null, the method returns without building a list,
    * notifying observers or running whenComplete.
    */
   public final void rebuildAccountList(Runnable whenComplete) {
      if (this.accountInfos.get() != null && this.accountFilters.get() != null) {
         ArrayList newAccountList = new ArrayList();
         ArrayList<AccountRecord> filteredList = new ArrayList<>();
         List filters = (List)this.accountFilters.get();

         for (AccountRecord record : (List<AccountRecord>)this.accountInfos.get()) {
            String accountName = record.googleAccount.W;
            boolean matched = filters.isEmpty();

            for (GlobPattern filter : (List<GlobPattern>)filters) {
               if (matched) {
                  break;
               }

               if (filter.matches(accountName)) {
                  matched = true;
               }
            }

            if (matched) {
               filteredList.add(record);
            }
         }

         for (AccountRecord record : filteredList) {
            GoogleAccount googleAccount = record.googleAccount;
            String accountName = googleAccount.W;
            GaiaId gaiaId = new GaiaId(googleAccount.U);
            // Each AccountInfo gets an empty capability map, empty strings and nulls for its
            // remaining fields; only the id, name and gaia id come from the record.
            AccountCapabilities capabilities = new AccountCapabilities(new HashMap());
            newAccountList.add(new AccountInfo(new CoreAccountId(gaiaId), accountName, gaiaId, "", "", null, null, capabilities));
         }

         // The first rebuild fulfills the pending promise that earlier callbacks wait on; later
         // rebuilds swap in a new resolved promise.
         if (this.accountInfoList.isFulfilled()) {
            this.accountInfoList = ResultPromise.resolved(newAccountList);
         } else {
            this.accountInfoList.fulfill(newAccountList);
         }

         // Observers are notified only after the new list is published, so reading accountInfoList
         // from onAccountsChanged sees it.
         ObserverIterator it = new ObserverIterator(this.observers);

         while (it.hasNext()) {
            ((LifecycleCallback)it.next()).onAccountsChanged();
         }

         // whenComplete may be null; otherwise the cast requires it to be an
         // AccountsUpdateRunnable.
         if (whenComplete != null) {
            ((AccountsUpdateRunnable)whenComplete).run();
         }
      }
   }

   /**
    * Same queuing as c but with action type 0, so the action runs once accountInfoList is ready.
    */
   public final void l(CoreAccountId accountId, Activity activity, Callback errorCallback) {
      ResultPromise promise = this.accountInfoList;
      AccountActionCallback action = new AccountActionCallback((byte)0);
      action.facade = this;
      action.accountId = accountId;
      action.activity = activity;
      action.callback = errorCallback;
      promise.addCallbacks(action, null);
   }
}
