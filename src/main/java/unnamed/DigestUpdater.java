package unnamed;

import java.security.MessageDigest;

public interface DigestUpdater {
	/**
	 * Implementations receive the digest to update, plus the byte array and an untyped value.
	 */
	void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
