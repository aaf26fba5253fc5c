/*
 * Immutable request value carrying group requests, two optional strings and a capacity-check flag,
 * with value equality, a matching hash and a text form listing every field.
 */
package unnamed;

import java.util.List;

public final class PopulousReadGroupsRequest {

    public final List groupRequests;
    public final String tokenSecret;
    public final String blockZookie;
    public final boolean enableGroupCapacityCheck;

    public PopulousReadGroupsRequest(String tokenSecret, boolean enableGroupCapacityCheck, String blockZookie, List groupRequests) {
        this.groupRequests = groupRequests;
        this.tokenSecret = tokenSecret;
        this.blockZookie = blockZookie;
        this.enableGroupCapacityCheck = enableGroupCapacityCheck;
    }

    public boolean equals(Object other) {
        // Identity short-circuits first; groupRequests is compared with its own equals, so it must
        // be non-null on this object, while the two strings go through RuntimeUtils.areEqual.
        return this == other || (other instanceof PopulousReadGroupsRequest && groupRequests.equals(((PopulousReadGroupsRequest) other).groupRequests) && RuntimeUtils.areEqual(tokenSecret, ((PopulousReadGroupsRequest) other).tokenSecret) && RuntimeUtils.areEqual(blockZookie, ((PopulousReadGroupsRequest) other).blockZookie) && enableGroupCapacityCheck == ((PopulousReadGroupsRequest) other).enableGroupCapacityCheck);
    }

    public int hashCode() {
        // Folds groupRequests, tokenSecret, blockZookie and the flag with multiplier 31, null
        // strings adding 0; an empty list, null strings and false give ((1*31)*31)*31 + 1237 =
        // 31028.
        int result = groupRequests.hashCode();
        result *= 0x1f;
        String tokenSecret = this.tokenSecret;
        result += tokenSecret != null ? tokenSecret.hashCode() : 0;
        result *= 0x1f;
        String blockZookie = this.blockZookie;
        result = result + (blockZookie != null ? blockZookie.hashCode() : 0);
        result *= 0x1f;
        return result + Boolean.hashCode(enableGroupCapacityCheck);
    }

    public String toString() {
        return "PopulousReadGroupsRequest(groupRequests=" + groupRequests + ", tokenSecret=" + tokenSecret + ", blockZookie=" + blockZookie + ", enableGroupCapacityCheck=" + enableGroupCapacityCheck + ")";
    }
}
