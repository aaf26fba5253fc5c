/*
 * Singleton that looks up an account id for the given context and string through AuthAccounts, and
 * lets its GoogleAuthException and IOException propagate.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

public final class GoogleAccountIds {
    public static final GoogleAccountIds INSTANCE = new GoogleAccountIds();

    public static String getAccountId(Context context, String str) throws GoogleAuthException, IOException {
        return AuthAccounts.getAccountId(context, str);
    }
}
