/*
 * Wrapper around an Android Uri whose equality and hash depend only on that Uri. It also exposes a
 * constant default string.
 */
package unnamed;

import android.net.Uri;

public final class UriHolder {
    public static final String DEFAULT_VALUE;
    public Uri uri;

    static {
        // Reads StringConstants so that it is initialized first.
        String constant = StringConstants.DEFAULT;
        DEFAULT_VALUE = "0";
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (!(obj instanceof UriHolder)) {
                return false;
            }
            // This instance's uri must be non-null, or comparing with another UriHolder throws
            // NullPointerException.
            if (!this.uri.equals(((UriHolder) obj).uri)) {
                return false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Equal Uris give equal hashes, so this stays consistent with equals.
        return this.uri.hashCode() * 31;
    }
}
