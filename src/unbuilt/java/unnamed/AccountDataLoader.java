/*
 * Resolves the AccountData for one account id, first from the owner cache's concurrent map and
 * otherwise by asking GoogleAccountIds for the GAIA id with the cache's context. A lookup failure
 * returns status 3 carrying the exception. A null id returns status 3 with no exception, and a
 * found id returns status 2 holding that id. The owner, accountId and accountName fields must be
 * set before call runs.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.libraries.social.populous.core.AccountData;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountDataLoader implements Callable {
    public AccountCache owner;
    public String accountId;
    public String accountName;

    @Override
    public final Object call() {
        AccountCache cache = owner;
        String id = accountId;
        String name = accountName;
        Looper mainLooper = Looper.getMainLooper();
        Thread thread = mainLooper.getThread();
        Thread currentThread = Thread.currentThread();
        ConcurrentHashMap cacheMap = cache.accounts;
        AccountData result = (AccountData)cacheMap.get(id);
        if (result == null) {
            String gaiaId;
            try {
                GoogleAccountIds ids = cache.idSource;
                Context ctx = cache.context;
                // getClass dereferences idSource, so a null source throws NullPointerException
                // here, and the catch below does not handle it.
                ids.getClass();
                gaiaId = GoogleAccountIds.getAccountId(ctx, id);
            } catch (GoogleAuthException | IOException ex) {
                Log.e("Authenticator", "Account GAIA ID cannot be loaded", ex);
                // Failed results are returned without going into the map, so a later call for the
                // same id repeats the lookup.
                return new AccountData(id, name, 3, null, null, null, null, ex);
            }
            if (gaiaId == null) {
                result = new AccountData(id, name, 3, null, null, null, null, null);
            } else {
                result = new AccountData(id, name, 2, gaiaId, null, null, null, null);
                // Results with no GAIA id are never cached, and a found id is also kept out of the
                // map when UriSchemeChecks.isBlocked rejects it.
                if (!UriSchemeChecks.isBlocked(gaiaId)) {
                    cacheMap.put(id, result);
                }
            }
        }
        return result;
    }
}
