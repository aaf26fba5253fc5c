/*
 * Immutable holder for a single byte, kept in a public final field.
 */
package unnamed;

public final class ByteValue {
    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }
}
