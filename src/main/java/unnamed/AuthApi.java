package unnamed;

import com.google.android.gms.auth.aang.GetAccountsRequest;
import com.google.android.gms.auth.aang.GetTokenRequest;

/** The account service's calls; each answers through a task. */
public interface AuthApi {
    SuccessTask clearToken(String token);

    SuccessTask getAccounts(GetAccountsRequest request);

    SuccessTask getToken(GetTokenRequest request);
}
