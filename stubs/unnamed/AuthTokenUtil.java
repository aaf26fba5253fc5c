package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.HasCapabilitiesRequest;
import com.google.android.gms.auth.TokenData;

import java.io.IOException;

/**
 * Stands in for the play services auth utility (tokens and capabilities from the play services
 * account service): with no such service here, each request fails as SERVICE_MISSING.
 */
public abstract class AuthTokenUtil {
    /** A token as the service hands it back. */
    public static final class TokenResult {
        public final String token;

        public TokenResult(String token) {
            this.token = token;
        }
    }

    public static void checkAccount(Account account) {
        if (account == null) {
            throw new IllegalArgumentException("Account cannot be null");
        }
        if (TextUtils.isEmpty(account.name)) {
            throw new IllegalArgumentException("Account name cannot be empty!");
        }
    }

    public static TokenResult fetchTokenResult(Context context, Account account, String scope, Bundle options)
            throws GoogleAuthException, IOException {
        throw new GoogleAuthException(StatusCodeText.describe(1));
    }

    public static TokenData getTokenData(Context context, Account account, String scope, Bundle options)
            throws GoogleAuthException, IOException {
        throw new GoogleAuthException(StatusCodeText.describe(1));
    }

    public static int hasCapabilities(Context context, HasCapabilitiesRequest request)
            throws GoogleAuthException, IOException {
        throw new GoogleAuthException(StatusCodeText.describe(1));
    }
}
