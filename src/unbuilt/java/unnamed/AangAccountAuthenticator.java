/*
 * Resolves an account name and type to AccountData asynchronously. Types other than the two
 * accepted strings resolve at once to a FAILED_NOT_LOGGED_IN record, and accounts already seen
 * come from a set filled by earlier conversions. Otherwise one fetch per account type is started
 * and kept in a map, so concurrent callers share it, and each caller chains its own lookup and
 * exception fallback onto that shared future. fetchAccounts and convertAccounts are static helpers
 * that query the accounts client and turn its response into SUCCESS_LOGGED_IN records added to the
 * set. All access to the map and the set is synchronized on this object.
 */
package unnamed;

import com.google.android.gms.auth.aang.GetAccountsRequest;
import com.google.android.gms.auth.aang.GetAccountsResponse;
import com.google.android.gms.auth.aang.GoogleAccount;
import com.google.android.libraries.social.populous.core.AccountData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class AangAccountAuthenticator implements StringResolver {
    public static final LoggerFactory LOGGER = LoggerFactory.create("com/google/android/libraries/social/populous/dependencies/authenticator/AangAuthenticator");
    public LazyProvider authenticator;
    /**
     * Pending account fetches keyed by account type; resolve adds an entry when none exists.
     */
    public LinkedHashMap tokenCache;
    /**
     * Records from earlier conversions; resolve scans it by name and type before starting any
     * fetch.
     */
    public LinkedHashSet accountSet;

    @Override
    public final GroupTask resolve(String loggedInAccountName, String loggedInAccountType, EngineConfig config) {
        ChainedFuture fetchToken;
        synchronized (this) {
            // Only two account types proceed; any other type resolves immediately, with no fetch
            // and no change to either cache.
            if (!loggedInAccountType.equals("com.google")) {
                if (!loggedInAccountType.equals("com.google.work")) {
                    AccountData failedAccountData = new AccountData(loggedInAccountName, loggedInAccountType, AccountStatus.FAILED_NOT_LOGGED_IN, null, null, null, null, null);
                    return FutureFactory.immediate(failedAccountData);
                }
            }
            AccountData cachedAccount = null;
            // The monitor is already held and is reentrant, so the nested synchronized blocks add
            // no extra locking.
            synchronized (this) {
                // The first match wins; the set keeps insertion order, so the earliest record
                // added for a name and type pair is returned.
                for (Object item : accountSet) {
                    AccountData accountData = (AccountData) item;
                    if (Equality.areEqual(accountData.q, loggedInAccountName) && Equality.areEqual(accountData.w, loggedInAccountType)) {
                        cachedAccount = accountData;
                        break;
                    }
                }
            }
            if (cachedAccount != null) {
                return FutureFactory.immediate(cachedAccount);
            }
            synchronized (this) {
                LinkedHashMap linkedHashMap = tokenCache;
                // Concurrent resolves for the same type share one fetch: only the first to find no
                // entry starts it.
                Object pending = linkedHashMap.get(loggedInAccountType);
                if (pending == null) {
                    pending = fetchToken(loggedInAccountType, config);
                    linkedHashMap.put(loggedInAccountType, pending);
                }
                fetchToken = (ChainedFuture) pending;
            }
            AccountLookupAction lookupAction = new AccountLookupAction(0);
            lookupAction.accountName = loggedInAccountName;
            lookupAction.accountType = loggedInAccountType;
            ResultMapper lookupMapper = new ResultMapper(0);
            lookupMapper.function = lookupAction;
            // The lookup runs on the shared fetch result with this caller's name and type, so each
            // caller gets its own derived future.
            ChainedFuture lookup = fetchToken.transform(lookupMapper, config);
            AccountLookupAction fallbackAction = new AccountLookupAction(1);
            fallbackAction.accountName = loggedInAccountName;
            fallbackAction.accountType = loggedInAccountType;
            ResultMapper fallbackMapper = new ResultMapper(1);
            fallbackMapper.function = fallbackAction;
            // Exceptions of type Exception from the chain are handed to the fallback mapper, which
            // gets the same name and type.
            ChainedFuture o = lookup.catching(Exception.class, fallbackMapper, config);
            return o;
        }
    }

    /**
     * Chains a fetch task, then a conversion step, then a completion listener given this
     * authenticator and the account type; the converted future is what resolve stores in the map.
     */
    public final synchronized ChainedFuture fetchToken(String accountType, EngineConfig engineConfig) {
        FetchAccountsTask fetchTask = new FetchAccountsTask();
        fetchTask.authenticator = this;
        fetchTask.accountType = accountType;
        ChainedFuture accountsFuture = ChainedFutures.submit(fetchTask, engineConfig);
        ConvertAccountsFunction convertFunction = new ConvertAccountsFunction();
        convertFunction.authenticator = this;
        ResultMapper convertMapper = new ResultMapper(2);
        convertMapper.function = convertFunction;
        ChainedFuture o = accountsFuture.transform(convertMapper, engineConfig);
        FetchCompletionListener completionListener = new FetchCompletionListener();
        completionListener.authenticator = this;
        completionListener.accountType = accountType;
        ((BaseFuture) o).addListener(completionListener, engineConfig);
        return o;
    }

    public static final TaskFuture fetchAccounts(AangAccountAuthenticator aangAuthenticator, String str) {
        AccountsClient client = (AccountsClient) aangAuthenticator.authenticator.get();
        GetAccountsRequestBuilder requestBuilder = GetAccountsRequest.s2();
        requestBuilder.setAccountType(str);
        return TaskFutures.toFuture(client.getAccounts(requestBuilder.build()));
    }

    public static final ArrayList convertAccounts(AangAccountAuthenticator aangAuthenticator, GetAccountsResponse getAccountsResponse) {
        Iterable s2 = getAccountsResponse.s2();
        // The initial capacity comes from sizeOrDefault with 10 as the fallback; it only affects
        // allocation.
        ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(s2, 10));
        for (GoogleAccount googleAccount : (Iterable<GoogleAccount>) s2) {
            AccountData accountData = new AccountData(googleAccount.t2(), googleAccount.s2(), AccountStatus.SUCCESS_LOGGED_IN, googleAccount.u2(), null, null, null, null);
            arrayList.add(accountData);
        }
        // New records go into the shared set under the lock, so a later resolve can return them
        // without fetching.
        synchronized (aangAuthenticator) {
            aangAuthenticator.accountSet.addAll(arrayList);
        }
        return arrayList;
    }
}
