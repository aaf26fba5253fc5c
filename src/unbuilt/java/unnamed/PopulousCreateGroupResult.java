/*
 * Wraps a PermissionsGroupResult in a value type whose equality, hash and text form all come from
 * that result.
 */
package unnamed;

import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

public final class PopulousCreateGroupResult {
    /**
     * Must be set before hashCode or equals is used, since both call methods on it directly.
     */
    public PermissionsGroupResult result;

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PopulousCreateGroupResult && this.result.equals(((PopulousCreateGroupResult)obj).result);
    }

    @Override
    public final String toString() {
        return "PopulousCreateGroupResult(result=" + this.result + ")";
    }
}
