/*
 * Immutable key pairing a package name with a library name for hash-based maps and sets; equality
 * and hashing use both fields and accept nulls.
 */
package unnamed;

import java.util.Objects;

public final class LibraryKey {
    public final String libraryName;
    public final String packageName;

    /**
     * Takes the package name first, although the library name field is declared first.
     */
    public LibraryKey(String packageName, String libraryName) {
        this.packageName = packageName;
        this.libraryName = libraryName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof LibraryKey) {
                LibraryKey libraryKey = (LibraryKey) obj;
                if (Objects.equals(this.packageName, libraryKey.packageName) && Objects.equals(this.libraryName, libraryKey.libraryName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a libraryName hash of 5 and a packageName hash of 2 give 5 + 2 * 37 = 79; a
        // null field adds 0, which stays consistent with equals.
        return Objects.hashCode(this.libraryName) + (Objects.hashCode(this.packageName) * 37);
    }

    @Override
    public final String toString() {
        return "[packageName=" + this.packageName + ",libraryName=" + this.libraryName + "]";
    }
}
