/*
 * Creates a CredentialApiClient from the context held in AppContextHolder. The ApiOptions name the
 * given account, or no account when the Optional is empty. Without a context it reports a
 * BackendException with code 1 to the callback and returns null, so callers must handle a null
 * client.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.util.Optional;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.password_manager.PasswordStoreAndroidBackend$BackendException;

public final class PasswordStoreAccountHelper {
    public CredentialManagerClient handler;

    public static CredentialApiClient createApiClient(Optional account, Callback callback) {
        Context context = AppContextHolder.context;
        if (context == null) {
            // The callback is used only on this failure path; a successful call returns the client
            // directly.
            callback.onResult(new PasswordStoreAndroidBackend$BackendException("Cannot call API without context.", 1));
            return null;
        }
        if (account.isPresent()) {
            Account selectedAccount = (Account) account.get();
            ApiOptions builder = new ApiOptions();
            builder.account = selectedAccount;
            return new CredentialApiClient(context, builder);
        }
        // An empty Optional gives options whose account is explicitly null.
        ApiOptions builder2 = new ApiOptions();
        builder2.account = null;
        return new CredentialApiClient(context, builder2);
    }
}
