/*
 * Maps a GetTokenResponse to the token manager's result for the stored account; input of any other
 * type fails the cast.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.aang.GetTokenResponse;

public final class TokenAccountMapper implements pbb {
    public TokenManager tokenManager;
    public Account account;

    @Override
    public final Object apply(Object obj) {
        GetTokenResponse getTokenResponse = (GetTokenResponse) obj;
        return this.tokenManager.mapResponse(this.account, getTokenResponse);
    }
}
