/*
 * Value object pairing a library name with a version string; equality, hashing and string form all
 * use both fields.
 */
package unnamed;

public final class LibraryVersion {
    public String libraryName;

    public String version;

    /**
     * Only version is null-checked; libraryName is stored as given.
     */
    public static LibraryVersion create(String libraryName, String version) {
        LibraryVersion versionObj = new LibraryVersion();
        versionObj.libraryName = libraryName;

        if (version != null) {
            versionObj.version = version;
            return versionObj;
        } else {
            Failures.throwNullPointer("Null version");
        }
        // Reached only if throwNullPointer returns normally.
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals = true;
        if (o != this) {
            if (o instanceof LibraryVersion) {
                LibraryVersion other = (LibraryVersion) o;
                // Both fields are compared with equals, matching the two fields hashCode mixes, so
                // equal objects hash alike.
                if (this.libraryName.equals(other.libraryName) && this.version.equals(other.version)) {
                    return equals;
                }
            }

            return false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Computes (hash(name) ^ 1000003) * 1000003 ^ hash(version) in int arithmetic; the
        // multiplication wraps on overflow, which Java permits.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcatenator.concat(
                "LibraryVersion{libraryName=", this.libraryName, ", version=", this.version, "}");
    }
}
