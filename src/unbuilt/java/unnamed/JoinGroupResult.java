/*
 * Value holder that pairs a permissions group result with an optional consistency token. Equality,
 * hashing and text output all cover both fields.
 */
package unnamed;

import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

public final class JoinGroupResult {
    public PermissionsGroupResult result;

    public String consistencyToken;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinGroupResult)) {
            return false;
        }
        JoinGroupResult joinGroupResult = (JoinGroupResult) obj;
        // The result field must be non-null on this side, while the token may be null on either
        // side; two null tokens compare equal.
        if (!this.result.equals(joinGroupResult.result) || !ObjectsUtil.equalsNullSafe(this.consistencyToken, joinGroupResult.consistencyToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination, and a null token contributes 0. Equal objects
        // therefore hash alike.
        return this.result.hashCode() * 31 + (this.consistencyToken == null ? 0 : this.consistencyToken.hashCode());
    }

    @Override
    public final String toString() {
        PermissionsGroupResult permissionsGroupResult = this.result;
        String str = this.consistencyToken;
        StringBuilder sb = new StringBuilder("PopulousJoinGroupResult(result=");
        sb.append(permissionsGroupResult);
        sb.append(", consistencyToken=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
