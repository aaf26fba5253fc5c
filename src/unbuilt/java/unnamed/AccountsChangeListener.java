/*
 * Empties the linked account cache on every account update; cache must be set before any update
 * arrives.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.OnAccountsUpdateListener;

public final class AccountsChangeListener implements OnAccountsUpdateListener {
   public AccountCache cache;

   @Override
   public final void onAccountsUpdated(Account[] accounts) {
      this.cache.entries.clear();
   }
}
