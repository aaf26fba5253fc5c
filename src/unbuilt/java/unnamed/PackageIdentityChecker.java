package unnamed;

import android.content.pm.PackageManager;
import android.util.Log;

import java.io.IOException;

/**
 * Given a {@link TokenVerifier} instance, determines if a given package name matches
 * the signature described by the {@link TokenVerifier} instance.
 */
public final class PackageIdentityChecker {
    public final TokenVerifier tokenChecker;

    public PackageIdentityChecker(TokenVerifier tokenChecker) {
        this.tokenChecker = tokenChecker;
    }

    /**
     * Determine if a package matches the signature of a specific {@link TokenVerifier}.
     * @param pm The {@link PackageManager} used to look up and verify the package.
     * @param callerPackage The name of the package to check.
     * @return True if the package matches the signature of the {@link TokenVerifier}.
     */
    public final boolean matchesToken(PackageManager pm, String callerPackage) {
        TokenVerifier tokenVal = tokenChecker;
        boolean result = false;
        try {
            result = PackageSignatureChecker.verifyPackageSignature(
                    callerPackage, pm, tokenVal);
        } catch (IOException | PackageManager.NameNotFoundException e) {
            Log.e("PackageIdentity", "Could not check if package matches token.", e);
        }
        return result;
    }
}
