/*
 * Maps a Context to an account name, resolving it through AuthAccountHelper and caching it in
 * AccountNameCache.cachedName for later calls.
 */
package unnamed;

import android.content.Context;

public final class AccountNameSupplier implements ObjectMapper {
    @Override
    public final Object apply(Object input) {
        Context context = (Context) input;
        String accountName = AccountNameCache.cachedName;
        if(accountName == null) {
            // The re-read under the class lock stops two threads from both resolving; a null
            // result leaves the cache empty, so the next call resolves again.
            synchronized(AccountNameCache.class) {
                accountName = AccountNameCache.cachedName;
                if(accountName == null) {
                    accountName = AuthAccountHelper.resolveAccountName(context, "com.google.android.gms.auth_account_client");
                    AccountNameCache.cachedName = accountName;
                }
            }
        }

        return accountName;
    }
}
