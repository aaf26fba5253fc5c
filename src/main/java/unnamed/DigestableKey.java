/*
 * Defines keys that feed their contents into a MessageDigest and must override equals and
 * hashCode.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestableKey {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);

    void updateDigest(MessageDigest messageDigest);

    @Override
    int hashCode();
}
