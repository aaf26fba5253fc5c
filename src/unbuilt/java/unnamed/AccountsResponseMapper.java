/*
 * Function1 adapter that casts its argument to GetAccountsResponse and passes it, with the owning
 * ComponentState2, to ComponentState2.mapAccounts; any other argument type throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.gms.auth.aang.GetAccountsResponse;

import kotlin.jvm.functions.Function1;

public final class AccountsResponseMapper implements Function1 {
    public ComponentState2 owner;

    @Override
    public final Object invoke(Object arg0) {
        GetAccountsResponse response = (GetAccountsResponse) arg0;
        return ComponentState2.mapAccounts(this.owner, response);
    }
}
