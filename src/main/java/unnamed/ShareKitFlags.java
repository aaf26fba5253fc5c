/*
 * Value object with one flag; equality, hash and text form each depend only on useSystemTheme, so
 * any two instances with the same flag are interchangeable.
 */
package unnamed;

public final class ShareKitFlags {
    public boolean useSystemTheme;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, and null, falls through to false.
        if (obj instanceof ShareKitFlags) {
            ShareKitFlags shareKitFlags = (ShareKitFlags) obj;
            if (this.useSystemTheme == shareKitFlags.useSystemTheme) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: instances equal by their flag get the same hash.
        return Boolean.hashCode(this.useSystemTheme);
    }

    @Override
    public final String toString() {
        return "ShareKitFlags(useSystemTheme=" + this.useSystemTheme + ")";
    }
}
