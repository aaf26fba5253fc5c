package unnamed;

import java.security.MessageDigest;

public interface DigestUpdater {
	/**
	 * Implementations receive the digest to update, plus the byte array and an untyped salt.
	 */
	void updateDigest(byte[] switchDf, Object salt, MessageDigest messageDigest);
}
