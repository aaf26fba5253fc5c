package unnamed;

import java.util.Objects;

public final class SignInResult {
    public final boolean hasSignedIn;
    public final boolean hasOptedInHistorySync;

    public SignInResult(boolean z, boolean z2) {
        this.hasSignedIn = z;
        this.hasOptedInHistorySync = z2;
    }

    public static SignInResult empty() {
        return new SignInResult(false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof SignInResult)) {
            return false;
        }
        SignInResult signInResult = (SignInResult) obj;
        if (this.hasSignedIn == signInResult.hasSignedIn
                && this.hasOptedInHistorySync == signInResult.hasOptedInHistorySync) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(
                Boolean.valueOf(this.hasSignedIn), Boolean.valueOf(this.hasOptedInHistorySync));
    }

    @Override
    public final String toString() {
        boolean z = this.hasSignedIn;
        boolean z2 = this.hasOptedInHistorySync;
        StringBuilder sb = new StringBuilder();
        sb.append("Result{ hasSignedIn: ");
        sb.append(z);
        sb.append(", hasOptedInHistorySync: ");
        sb.append(z2);
        sb.append("}");
        return sb.toString();
    }
}
