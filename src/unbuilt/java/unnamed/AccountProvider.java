/*
 * An AccountSource that can also hand back an Android Account.
 */
package unnamed;

import android.accounts.Account;

public interface AccountProvider extends AccountSource {
    Account getAccount();
}
