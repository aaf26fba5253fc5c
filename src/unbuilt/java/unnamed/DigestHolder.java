/*
 * Holds a MessageDigest and a DigestValue in public fields and returns the latter through
 * DigestValueProvider.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestHolder implements DigestValueProvider {
    public MessageDigest digest;
    public DigestValue digestValue;

    @Override
    public final DigestValue getDigestValue() {
        return this.digestValue;
    }
}
