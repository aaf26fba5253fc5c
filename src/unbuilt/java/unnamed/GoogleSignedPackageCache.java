/*
 * Answers whether a package passes a PackageSignatureChecker and remembers positive answers in an
 * in-memory map, using the map itself as the lock.
 */
package unnamed;

import android.content.SharedPreferences;

public final class GoogleSignedPackageCache {
    public final ArrayMapBase cache = new ArrayMapBase(0);
    public final SharedPreferences preferences =
            AppContextHolder.context.getSharedPreferences(
                    "is_package_google_signed", 0);

    public final boolean isGoogleSigned(String packageName, PackageSignatureChecker checker) {
        synchronized (this.cache) {
            Boolean googleSigned = (Boolean) this.cache.get(packageName);

            if (googleSigned == null) {
                googleSigned = checker.check(packageName);

                // Negative answers are not stored, so they are checked again on each call. The
                // checker runs while the lock is held, so other callers wait for it.
                if (googleSigned) {
                    // Only cache "true" results.
                    this.cache.put(packageName, googleSigned);
                }
            }

            return googleSigned;
        }
    }
}
