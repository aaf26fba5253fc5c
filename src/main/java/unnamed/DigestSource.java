/*
 * Describes a data source of known size that can feed a range of bytes into several message
 * digests at once.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestSource {
    void updateDigests(MessageDigest[] digest, long bufferOffset, int length) throws IOException;

    long size();
}
