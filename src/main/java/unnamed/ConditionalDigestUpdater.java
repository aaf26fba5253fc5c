/*
 * Adds keyBytes to the digest only when the paired value is Boolean true; a false value leaves the
 * digest unchanged.
 */
package unnamed;

import java.security.MessageDigest;

public final class ConditionalDigestUpdater implements DigestUpdater {
    @Override
    public final void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        if (((Boolean) value).booleanValue()) {
            messageDigest.update(keyBytes);
        }
    }
}
