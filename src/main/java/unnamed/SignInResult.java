/*
 * Immutable pair of sign-in flags: whether the user signed in and whether history sync was opted
 * into. empty() gives the result with both flags false. equals, hashCode and toString all depend
 * only on the two flags, so results can be compared and logged by value.
 */
package unnamed;

import java.util.Objects;

public final class SignInResult {
    public final boolean hasSignedIn;
    public final boolean hasOptedInHistorySync;

    public SignInResult(boolean hasSignedIn, boolean hasOptedInHistorySync) {
        this.hasSignedIn = hasSignedIn;
        this.hasOptedInHistorySync = hasOptedInHistorySync;
    }

    /**
     * Builds a new instance on each call, so compare results with equals rather than ==.
     */
    public static SignInResult empty() {
        return new SignInResult(false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (!(obj instanceof SignInResult)) {
            return false;
        }
        SignInResult signInResult = (SignInResult) obj;
        if (this.hasSignedIn == signInResult.hasSignedIn
                && this.hasOptedInHistorySync == signInResult.hasOptedInHistorySync) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Boxes both flags, the same two fields equals compares, so equal results always hash
        // alike.
        return Objects.hash(
                Boolean.valueOf(this.hasSignedIn), Boolean.valueOf(this.hasOptedInHistorySync));
    }

    @Override
    public final String toString() {
        // For example, signed in without sync gives "Result{ hasSignedIn: true,
        // hasOptedInHistorySync: false}".
        StringBuilder sb = new StringBuilder();
        sb.append("Result{ hasSignedIn: ");
        sb.append(this.hasSignedIn);
        sb.append(", hasOptedInHistorySync: ");
        sb.append(this.hasOptedInHistorySync);
        sb.append("}");
        return sb.toString();
    }
}
