package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Each call returns a new DigestHolder that pairs a new SHA-256 MessageDigest with a new
 * HashBuffer.
 */
public final class Sha256HasherFactory implements ObjectFactory {

    @Override
    public final Object create() {
        DigestHolder holder;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            holder = new DigestHolder();
            holder.buffer = new HashBuffer();
            holder.digest = messageDigest;
        }
        catch (NoSuchAlgorithmException exception) {
            // SHA-256 is required on every Java platform, so this branch is rare; null is returned
            // only if throwRuntimeCause returns.
            Failures.throwRuntimeCause(exception);
            holder = null;
        }
        return holder;
    }
}
