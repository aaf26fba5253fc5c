/*
 * Creates hashers from the prototype digest mDigest and passes mBytes to each MessageDigestHasher.
 * When mCloneable is set it clones the prototype. If cloning is unsupported or mCloneable is
 * false, it requests a new digest by the prototype's algorithm name. toString returns a fixed
 * label.
 */
package unnamed;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256Hasher extends BaseHashFunction implements Serializable {
    public MessageDigest mDigest;

    public int mBytes;
    public boolean mCloneable;

    public HasherBase newHasher() {
        int i = this.mBytes;
        MessageDigest digest = this.mDigest;
        if (this.mCloneable) {
            try {
                // Cloning gives each hasher its own digest state, so hashers do not share
                // progress.
                return new MessageDigestHasher((MessageDigest) digest.clone(), i);
            } catch (CloneNotSupportedException ex) {
                // Falls back to a fresh instance of the same algorithm.
            }
        }
        String algorithm = digest.getAlgorithm();
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            Failures.throwAssertion(e);
            return null;
        }
        return new MessageDigestHasher(messageDigest, i);
    }

    @Override
    public String toString() {
        return "Hashing.sha256()";
    }

    public Sha256Hasher() {
        super(0);
    }
}
