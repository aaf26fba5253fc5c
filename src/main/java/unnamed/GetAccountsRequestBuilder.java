/*
 * Abstract builder for a GetAccountsRequest: setAccountType hands back a
 * GetAccountsRequestBuilder2, and build produces the request.
 */
package unnamed;

import com.google.android.gms.auth.aang.GetAccountsRequest;

public abstract class GetAccountsRequestBuilder {
    public abstract GetAccountsRequest build();

    public abstract GetAccountsRequestBuilder2 setAccountType(String accountType);
}
