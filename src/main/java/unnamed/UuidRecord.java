/*
 * Mutable record that pairs a UUID with a short flags value and a byte array.
 */
package unnamed;

import java.util.UUID;

public final class UuidRecord {
    public byte[] data;
    public short flags;
    public UUID uuid;
}
