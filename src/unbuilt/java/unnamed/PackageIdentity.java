/*
 * Value type for a package name plus a SHA-256 digest. Equality and hash code delegate entirely to
 * the wrapped parcel, so two identities match exactly when their parcels are equal.
 */
package unnamed;

import androidx.appsearch.safeparcel.PackageIdentifierParcel;

public final class PackageIdentity {
    public final PackageIdentifierParcel parcel;

    public PackageIdentity(String name, byte[] sha256Digest) {
        // The parcel's third argument is always null here.
        this.parcel = new PackageIdentifierParcel(name, sha256Digest, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageIdentity)) {
            return false;
        }
        PackageIdentity other = (PackageIdentity) obj;
        return this.parcel.equals(other.parcel);
    }

    @Override
    public final int hashCode() {
        return this.parcel.hashCode();
    }
}
