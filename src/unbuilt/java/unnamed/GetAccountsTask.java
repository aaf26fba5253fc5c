/*
 * Background task that fetches the device accounts for an AccountManagerState and stores the
 * result on the owner. Variant 0 reads accounts through GoogleAccountsReader, timing the call into
 * two histograms, and publishes to systemAccounts. Any other variant asks the accountManagerHolder
 * and publishes to accountInfos. A failed fetch returns null, and onPostExecute then schedules a
 * retry through GetAccountsRetry, using mutationCount on the owner as the retry counter. After
 * five retries it keeps the previously stored list, or an empty one, and continues as if that list
 * had been fetched.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.base.task.PostTask;
import org.chromium.components.signin.AccountManagerDelegateException;

public final class GetAccountsTask extends AsyncTaskBase {
    public final byte variant;
    public final AccountManagerState owner;
    /**
     * Passed on to the retry and to reloadAccountNames or rebuildAccountList once a list is
     * stored.
     */
    public final Runnable callback;

    public GetAccountsTask(AccountManagerState accountManagerState, Runnable runnable, byte b) {
        this.variant = b;
        this.owner = accountManagerState;
        this.callback = runnable;
    }

    @Override // unnamed.AsyncTaskBase
    public final Object doInBackground() {
        switch (this.variant) {
            case 0:
                try {
                    // getClass only dereferences the holder, so a null holder throws here, outside
                    // the caught exception types.
                    this.owner.accountManagerHolder.getClass();
                    Account[] accounts;
                    try {
                        // Start time for the elapsed measurement recorded in both histograms
                        // below.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Context context = AppContextHolder.context;
                        String str = SupportContentTokenProvider.ANDROID_PACKAGE_NAME_KEY;
                        accounts = GoogleAccountsReader.getAccounts(context);
                        long elapsed = SystemClock.elapsedRealtime() - elapsedRealtime;
                        HistogramRecorder.recordElapsedTimeMsHistogram(elapsed, "Signin.AndroidGetAccountsTime_GoogleAuthUtil");
                        HistogramRecorder.recordElapsedTimeMsHistogram(elapsed, "Signin.AndroidGetAccountsTime");
                    } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException | RemoteException ex) {
                        // Each of the three service failures becomes the delegate exception, so
                        // the outer catch logs it and returns null.
                        throw new AccountManagerDelegateException("Unable to retrieve accounts using GoogleAuthUtil.");
                    }
                    // Wraps the array as a fixed-size unmodifiable list; an empty array gives an
                    // empty list.
                    return Collections.unmodifiableList(Arrays.asList(accounts));
                } catch (AccountManagerDelegateException e) {
                    Log.e("cr_AccountManager", "Error fetching accounts from the delegate.", e);
                    // Null is the failure signal that onPostExecute turns into a retry or a
                    // fallback.
                    return null;
                }
            default:
                try {
                    // Failures from the holder get the same log-and-null handling as variant 0.
                    return this.owner.accountManagerHolder.fetchAccounts();
                } catch (AccountManagerDelegateException e2) {
                    Log.e("cr_AccountManager", "Error fetching accounts from the delegate.", e2);
                    return null;
                }
        }
    }

    @Override // unnamed.AsyncTaskBase
    public final void onPostExecute(Object obj) {
        List list = (List) obj;
        switch (this.variant) {
            case 0:
                AccountManagerState accountState = this.owner;
                // initialized starts true and is cleared only when this attempt failed, so it
                // records whether the stored list came from a real fetch.
                accountState.initialized = true;
                List list3 = Collections.EMPTY_LIST;
                AtomicReference atomicReference2 = accountState.systemAccounts;
                Runnable runnable = this.callback;
                if (list == null) {
                    accountState.initialized = false;
                    // mutationCount is one counter on the owner, shared by both variants and reset
                    // after any stored result.
                    int retries = accountState.mutationCount;
                    // Retry up to five times, one second apart, before falling back to the last known list.
                    if (retries < 5) {
                        // Example: with mutationCount at 4 a fifth retry is posted and the count
                        // becomes 5; the next failure finds 5, posts nothing and falls back.
                        accountState.mutationCount = retries + 1;
                        GetAccountsRetry retry2 = new GetAccountsRetry((byte) 0);
                        retry2.task = this;
                        retry2.callback = runnable;
                        // Returning here leaves the stored list unchanged until a later attempt
                        // reports back.
                        PostTask.postDelayedTask(7, retry2, 1000L);
                        return;
                    }
                    if (atomicReference2.get() != null) {
                        list3 = (List) atomicReference2.get();
                    }
                    // Fallback is the last stored list, or the empty list if none was ever stored.
                    list = list3;
                }
                // These histograms are recorded only when at least one retry happened, and the
                // retry count only when the final attempt succeeded.
                if (accountState.mutationCount != 0) {
                    HistogramRecorder.recordBooleanHistogram("Signin.GetAccountsBackoffSuccess", accountState.initialized);
                    if (accountState.initialized) {
                        HistogramRecorder.recordExactLinearHistogram(accountState.mutationCount, 6, "Signin.GetAccountsBackoffRetries");
                    }
                }
                // Reset so the next run of failures starts again from zero retries.
                accountState.mutationCount = 0;
                atomicReference2.set(list);
                // Account names are reloaded only once both the accounts and the account filters
                // are present; otherwise nothing further happens here.
                if (atomicReference2.get() == null || accountState.accountFilters.get() == null) {
                    return;
                }
                accountState.reloadAccountNames(runnable);
                return;
            default:
                // Same retry and fallback steps as variant 0, but on accountInfos, and
                // rebuildAccountList runs afterwards with no filter check.
                AccountManagerState accountState2 = this.owner;
                accountState2.initialized = true;
                List list2 = Collections.EMPTY_LIST;
                AtomicReference atomicReference = accountState2.accountInfos;
                if (list == null) {
                    accountState2.initialized = false;
                    int retryCount = accountState2.mutationCount;
                    // Retry up to five times, one second apart, before falling back to the last known list.
                    if (retryCount < 5) {
                        accountState2.mutationCount = retryCount + 1;
                        // The retry for this branch is built with byte 1, while variant 0 builds
                        // it with byte 0.
                        GetAccountsRetry retry = new GetAccountsRetry((byte) 1);
                        retry.task = this;
                        retry.callback = this.callback;
                        PostTask.postDelayedTask(7, retry, 1000L);
                        return;
                    }
                    if (atomicReference.get() != null) {
                        list2 = (List) atomicReference.get();
                    }
                    list = list2;
                }
                if (accountState2.mutationCount != 0) {
                    HistogramRecorder.recordBooleanHistogram("Signin.GetAccountsBackoffSuccess", accountState2.initialized);
                    if (accountState2.initialized) {
                        HistogramRecorder.recordExactLinearHistogram(accountState2.mutationCount, 6, "Signin.GetAccountsBackoffRetries");
                    }
                }
                accountState2.mutationCount = 0;
                atomicReference.set(list);
                accountState2.rebuildAccountList(this.callback);
                return;
        }
    }
}
