/*
 * Checks that an installed package is signed by the certificates named in a signature token for
 * that package. It parses the token and requires the token's package name to equal the given name;
 * a different name returns false. It then digests the installed signers. A single digest is tested
 * by PackageManager.hasSigningCertificate against the token's one fingerprint, and several digests
 * are compared with a token rebuilt from them all. A missing package name or fingerprint list
 * leads to Failures.throwEmptyIllegalState.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class PackageSignatureChecker {
    public static boolean verifyPackageSignature(String s, PackageManager packageManager,
            SignatureToken token) throws PackageManager.NameNotFoundException, IOException {
        // Parsing fills packageName and fingerprints before they are read; it is requested again
        // before the fingerprints are used.
        token.parseIfNeeded();
        String str = token.packageName;
        if (str != null) {
            if (str.equals(s)) {
                PackageInfo installedPackageInfo =
                        packageManager.getPackageInfo(s, PackageManager.GET_SIGNING_CERTIFICATES);
                // Create a list of cert hashes from the installed package.
                ArrayList certDigest = new ArrayList();
                final SigningInfo signingInfo = installedPackageInfo.signingInfo;
                // With several current signers, every content signer is digested; otherwise only
                // the first entry of the signing certificate history is digested.
                if (signingInfo.hasMultipleSigners()) {
                    for (Signature signature : signingInfo.getApkContentsSigners()) {
                        certDigest.add(SignatureHasher.digest(signature));
                    }
                } else {
                    certDigest.add(SignatureHasher.digest(signingInfo.getSigningCertificateHistory()[0]));
                }

                if (certDigest.size() == 1) {
                    // Single signer: only a one-fingerprint token can match; the system checks it.
                    token.parseIfNeeded();
                    ArrayList arrayList2 = token.fingerprints;
                    if (arrayList2 != null) {
                        // The final 1 is PackageManager.CERT_INPUT_SHA256, so the fingerprint must
                        // be a SHA-256 digest. A token holding two fingerprints returns false here
                        // even if one of them matches.
                        return arrayList2.size() == 1 && packageManager.hasSigningCertificate(s,
                                Arrays.copyOf((byte[]) arrayList2.get(0), ((byte[])
                                        token.fingerprints.get(0)).length),
                                1);
                    } else {
                        Failures.throwEmptyIllegalState();
                    }
                } else {
                    // The result rests on SignatureToken.equals comparing this token with one
                    // built from the name and every installed digest.
                    return token.equals(SignatureToken.create(s, certDigest));
                }
            }
        } else {
            Failures.throwEmptyIllegalState();
        }
        return false;
    }
}
