/*
 * Contract for fetching a token. run either produces a TimestampedName or throws AuthException,
 * and the other two methods receive a fetched token or an auth error.
 */
package unnamed;

import org.chromium.components.signin.AuthException;
import org.chromium.google_apis.gaia.GoogleServiceAuthError;

public interface AuthTokenFetcher {
    void onAuthError(GoogleServiceAuthError googleServiceAuthError);

    void onTokenReceived(TimestampedName timestampedName);

    TimestampedName run() throws AuthException;
}
