/*
 * Value type pairing a group result with an optional consistency token, with equality, hashing and
 * a string form over both fields.
 */
package unnamed;

import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

public final class
UpdateMembersResult {
    public String consistencyToken;
    public PermissionsGroupResult result;
    /**
     * Two instances are equal when their results are equal and their tokens match null-safely;
     * result must be non-null or equals and hashCode throw.
     */
    @Override
    public final boolean equals(Object arg0) {
        boolean result;
        if (this == arg0) {
            result = true;
        } else {
            if (arg0 instanceof UpdateMembersResult) {
                final UpdateMembersResult other = (UpdateMembersResult) arg0;
                if (this.result.equals(other.result)) {
                    if (RuntimeUtils.equalsNullSafe(
                            this.consistencyToken,
                            other.consistencyToken)) {
                        return true;
                    }
                }
            }
            result = false;
        }
        return result;
    }
    @Override
    public final int hashCode() {
        int n = this.result.hashCode();
        final int hashCode = this.consistencyToken == null ? 0 : this.consistencyToken.hashCode();
        // Combines the hashes with multiplier 31; for example, result hash 2 with a null token
        // gives 62.
        return n * 31 + hashCode;
    }

    @Override
    public final String toString() {
        // The output labels the class as PopulousUpdateMembersResult.
        return "PopulousUpdateMembersResult(result=" + this.result + ", consistencyToken=" + consistencyToken + ')';
    }
}
