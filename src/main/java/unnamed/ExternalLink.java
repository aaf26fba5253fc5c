/*
 * Holds one Uri and delegates equality, hashing and text form to it, so two links with equal Uris
 * compare equal and hash alike.
 */
package unnamed;

import android.net.Uri;

public final class ExternalLink {
    public Uri uri;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalLink)) {
            return false;
        }
        return this.uri.equals(((ExternalLink) obj).uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "ExternalLink(uri=" + this.uri + ")";
    }
}
