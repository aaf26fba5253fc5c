/*
 * Builds a GetAccountsRequest only when an account type is present and both required flag bits are
 * set. Otherwise it reports, through Assertions.fail, which properties are missing.
 */
package unnamed;

import com.google.android.gms.auth.aang.GetAccountsRequest;

public final class GetAccountsRequestBuilder2 extends GetAccountsRequestBuilder {
    public String accountType;
    /**
     * Bit 1 marks includeRestrictedAccounts as set and bit 2 marks includeTransientAccounts as
     * set, so the value 3 means both are set.
     */
    public byte flags;

    @Override
    public final GetAccountsRequest build() {
        String accountType;
        if (this.flags == 3 && (accountType = this.accountType) != null) {
            return new GetAccountsRequest(accountType, null, null, false, false);
        }
        // For example, flags 1 with no account type gives the message "Missing required
        // properties: accountType includeTransientAccounts".
        StringBuilder sb = new StringBuilder();
        if (this.accountType == null) {
            sb.append(" accountType");
        }
        if ((this.flags & 1) == 0) {
            sb.append(" includeRestrictedAccounts");
        }
        if ((this.flags & 2) == 0) {
            sb.append(" includeTransientAccounts");
        }
        Assertions.fail("Missing required properties:".concat(String.valueOf(sb)));
        // Reached only if Assertions.fail returns without throwing.
        return null;
    }

    @Override
    public final GetAccountsRequestBuilder2 setAccountType(String accountType) {
        // A null value goes to Failures.throwNullPointer. A valid value returns the builder so
        // calls can be chained.
        if (accountType != null) {
            this.accountType = accountType;
            return this;
        }
        Failures.throwNullPointer("Null accountType");
        return null;
    }
}
