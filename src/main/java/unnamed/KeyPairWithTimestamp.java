/*
 * Pairs a key pair with a long timestamp and defines value equality over the timestamp and both
 * keys, so two instances are equal when all three match.
 */
package unnamed;

import java.security.KeyPair;
import java.util.Objects;

/** Structure holding a {@link KeyPair} and a timestamp. */
public final class KeyPairWithTimestamp {
    public final KeyPair keyPair;
    public final long timestamp;

    public KeyPairWithTimestamp(KeyPair keyPair, long timestamp) {
        this.keyPair = keyPair;
        this.timestamp = timestamp;
    }

    /**
     * Compares the public and private keys separately, each by its own equals; a null argument
     * fails the instanceof test and returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyPairWithTimestamp)) {
            return false;
        }
        KeyPairWithTimestamp otherKeyPairWithTimestamp = (KeyPairWithTimestamp) other;
        return timestamp == otherKeyPairWithTimestamp.timestamp
                && keyPair
                        .getPublic()
                        .equals(otherKeyPairWithTimestamp.keyPair.getPublic())
                && keyPair
                        .getPrivate()
                        .equals(otherKeyPairWithTimestamp.keyPair.getPrivate());
    }

    /**
     * Hashes the same three values that equals compares, so equal instances always hash alike; a
     * null keyPair throws here and in equals.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(
                keyPair.getPublic(),
                keyPair.getPrivate(),
                timestamp);
    }
}
