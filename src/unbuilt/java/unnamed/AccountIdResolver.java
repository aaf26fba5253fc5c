/*
 * Forwards an account-id lookup for a context and account name directly to
 * AccountUtils.getAccountId, adding no logic of its own.
 */
package unnamed;

import android.content.Context;

public final class AccountIdResolver {

  public static final AccountIdResolver instance = new AccountIdResolver();

  public static String getAccountId(Context context, String accountName) {
    return AccountUtils.getAccountId(context, accountName);
  }
}
