/*
 * Value object wrapping an extras Bundle. Equality and hashing depend only on the extras, and
 * toString always reports reinitializeHandleOnGetSnapshot as true.
 */
package unnamed;

import android.os.Bundle;

public final class DroidGuardClientOptions {
    public Bundle extras;

    @Override
    public final String toString() {
        Bundle bundle = this.extras;
        return "DroidGuardClientOptions{reinitializeHandleOnGetSnapshot=true, extras=" + bundle + "}";
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof DroidGuardClientOptions) {
                // extras must be non-null here and in hashCode, or a NullPointerException is
                // thrown.
                result = this.extras.equals(((DroidGuardClientOptions) other).extras);
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // The constant is the same for every instance, so equal extras still give equal hashes.
        return this.extras.hashCode() ^ 0x16638ea4;
    }
}
