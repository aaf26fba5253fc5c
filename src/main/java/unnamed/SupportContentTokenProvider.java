/*
 * Fetches an OAuth2 token for the supportcontent scope for a checked account. It passes the bundle
 * through to the inherited token fetch and returns only the token string.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

public abstract class SupportContentTokenProvider extends AuthTokenUtil {

    public static final String ANDROID_PACKAGE_NAME_KEY = "androidPackageName";

    public static String getToken(Context context, Account account, Bundle bundle)
            throws GoogleAuthException, IOException {
        // The account is validated before any token request is made.
        checkAccount(account);
        return fetchTokenResult(
                context,
                account,
                "oauth2:https://www.googleapis.com/auth/supportcontent",
                bundle).token;
    }
}
