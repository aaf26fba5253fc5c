/*
 * Runs one of four account lookups chosen by a type code and hands the outcome to a target. Codes
 * 0 to 2 read capabilities through the facade's manager delegate, either one capability or every
 * supported name. Code 3, set by the list constructor, resolves a Gaia ID for each account name.
 * deliverResult casts its argument to the type compute returns for the same code and passes it on;
 * for code 3 it also clears the facade's fetchTask, stores a new account list in facade.accounts
 * and notifies the facade's observers.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.chromium.components.signin.base.AccountCapabilities;
import org.chromium.components.signin.base.AccountInfo;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.google_apis.gaia.CoreAccountId;
import org.chromium.google_apis.gaia.GaiaId;

public final class AccountIdTask extends BackgroundTask {
    /**
     * Selects the branch in both compute and deliverResult: 0, 1 and 2 have their own cases, and
     * any other value, including the 3 set by the list constructor, takes the Gaia ID path.
     */
    public final byte type;
    /**
     * input and target are read per type: a CoreAccountInfo with a CapabilityCallback for 0, a
     * CoreAccountInfo or an AccountHandle with a PendingResult for 1 and 2, and an ArrayList of
     * names with a Runnable for the default path.
     */
    public final Object input;
    public final Object target;
    public final AccountsFacade facade;

    public AccountIdTask(AccountsFacade facade, Object input, Object target, byte type) {
        super();
        this.type = type;
        this.input = input;
        this.target = target;
        this.facade = facade;
    }

    /**
     * onFinished may be null, in which case deliverResult skips running it.
     */
    public AccountIdTask(AccountsFacade facade, ArrayList accountNames, Runnable onFinished) {
        super();
        this.type = 3;
        this.facade = facade;
        this.input = accountNames;
        this.target = onFinished;
    }

    public final Object compute() {
        byte type = this.type;
        int index = 0;
        AccountsFacade facade = this.facade;
        Object input = this.input;
        Object result;
        switch (type) {
            case 0:
                {
                    Account account = CoreAccountInfo.a((CoreAccountInfo) input);
                    // True only when the delegate reports exactly 1 for this key; any other value,
                    // such as 0, gives false.
                    result = facade.managerDelegate.getCapability(account,
                            AccountsFacade.capabilityKey("accountcapabilities/guydolldmfya")) == 1;
                    break;
                }
            case 1:
                {
                    HashMap map = new HashMap<>();
                    // Queries each supported name in turn; the map is keyed by the plain name,
                    // while the delegate receives the key built by capabilityKey.
                    for (String name : (HashSet<String>) CapabilityNames.SUPPORTED) {
                        map.put(name, facade.managerDelegate.getCapability(
                                CoreAccountInfo.a((CoreAccountInfo) input), AccountsFacade.capabilityKey(name)));
                    }
                    result = AccountCapabilities.a(map);
                    break;
                }
            case 2:
                {
                    HashMap map = new HashMap<>();
                    for (String name : (HashSet<String>) CapabilityNames.SUPPORTED) {
                        // Same as case 1, but looks the account up by AccountHandle through
                        // getCapabilityFor.
                        map.put(name, facade.managerDelegate.getCapabilityFor(
                                (AccountHandle) input, AccountsFacade.capabilityKey(name)));
                    }
                    result = AccountCapabilities.a(map);
                    break;
                }
            default:
                {
                    // The elapsed time is recorded only when every name resolves, because each
                    // early return skips the histogram.
                    long startTime = SystemClock.elapsedRealtime();
                    ArrayList gaiaIds = new ArrayList<>();
                    ArrayList accountNames = (ArrayList) input;
                    int size = accountNames.size();
                    while (index < size) {
                        Object element = accountNames.get(index);
                        index++;
                        String email = (String) element;
                        // Checked before each lookup, so cancelling stops before the next name is
                        // queried and yields null, not a partial list.
                        if (super.cancelled.get()) {
                            return null;
                        }
                        GaiaId gaiaId;
                        try {
                            try {
                                Context context = ContextHolder.applicationContext;
                                String accountType = AuthSettings.accountType;
                                String accountId = AccountIdUtil.getAccountId(context, email);
                                gaiaId = new GaiaId(accountId);
                            } catch (IOException | GoogleAuthException e) {
                                Log.e("cr_Auth", "GMSAccountManagerDelegate.getAccountGaiaId", e);
                                gaiaId = null;
                            }
                            // One failed lookup discards the IDs already gathered, so the result
                            // is either one ID per name in input order or null.
                            if (gaiaId == null) {
                                return null;
                            }
                        } catch (OutOfMemoryError e) {
                            return null;
                        }
                        gaiaIds.add(gaiaId);
                    }
                    HistogramRecorder.recordTimes(SystemClock.elapsedRealtime() - startTime,
                            "Signin.AndroidGetAccountIdsTime");
                    return gaiaIds;
                }
        }
        return result;
    }

    public final void deliverResult(Object output) {
        byte type = this.type;
        Object input = this.input;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    // The account is passed back only when it has the capability; otherwise the
                    // callback gets false and null.
                    Boolean hasCapability = (Boolean) output;
                    ((CapabilityCallback) target).onResult(hasCapability,
                            hasCapability.booleanValue() ? (CoreAccountInfo) input : null);
                    break;
                }
            case 1:
                {
                    AccountCapabilities capabilities = (AccountCapabilities) output;
                    ((PendingResult) target).fulfill(capabilities);
                    break;
                }
            case 2:
                {
                    AccountCapabilities capabilities = (AccountCapabilities) output;
                    ((PendingResult) target).fulfill(capabilities);
                    break;
                }
            default:
                {
                    List gaiaIds = (List) output;
                    ArrayList accountNames = (ArrayList) input;
                    Runnable onFinished = (Runnable) target;
                    AccountsFacade facade = this.facade;
                    // Cleared before either outcome, so a failed fetch also leaves no task
                    // recorded on the facade.
                    facade.fetchTask = null;
                    if (gaiaIds == null) {
                        facade.onFetchFailed(onFinished);
                        return;
                    }
                    ArrayList accounts = new ArrayList<>();
                    // Names and IDs are paired by index, which holds because compute returns null
                    // or one ID per name in the same order. Each AccountInfo starts with empty
                    // capabilities and empty strings in the two fields after the Gaia ID.
                    for (int i = 0; i < accountNames.size(); i++) {
                        String email = (String) accountNames.get(i);
                        GaiaId gaiaId = (GaiaId) gaiaIds.get(i);
                        AccountCapabilities capabilities = new AccountCapabilities(new HashMap());
                        CoreAccountId accountId = new CoreAccountId(gaiaId);
                        accounts.add(new AccountInfo(accountId, email, gaiaId, "", "", null, null, capabilities));
                    }
                    // An already fulfilled result is replaced by a new fulfilled one holding this
                    // list; a pending one is fulfilled in place so whatever waits on it receives
                    // the list.
                    if (facade.accounts.isFulfilled()) {
                        facade.accounts = PendingResult.fulfilled(accounts);
                    } else {
                        facade.accounts.fulfill(accounts);
                    }
                    ListenerList observers = facade.observers;
                    ListenerIterator iterator = new ListenerIterator(observers);
                    // Observers run after facade.accounts holds the new list and before
                    // onFinished.
                    while (iterator.hasNext()) {
                        ((AccountsObserver) iterator.next()).onAccountsChanged();
                    }
                    if (onFinished != null) {
                        ((AccountsUpdateRunnable) onFinished).run();
                    }
                    break;
                }
        }
    }
}
