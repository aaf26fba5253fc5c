/*
 * A composite cache key whose identity is a pair of keys. Both keys feed the disk cache digest in
 * a fixed order, and both decide equality and hashing, so two keys match only when both parts
 * match.
 */
package unnamed;

import java.security.MessageDigest;

/** Cache key combining a source key and a signature. */
public final class DataCacheKey implements DigestableKey {
    public final DigestableKey sourceKey;

    public final DigestableKey signature;

    public DataCacheKey(DigestableKey sourceKey, DigestableKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Order matters: the source key goes in before the signature.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            // The equality check uses the same two parts as hashCode, which keeps equal keys
            // hashing alike.
            return sourceKey.equals(other.sourceKey)
                    && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual 31 multiplier; for example, part hashes 2 and 5
        // give 67.
        return sourceKey.hashCode() * 31 + signature.hashCode();
    }

    @Override
    public final String toString() {
        return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }
}
