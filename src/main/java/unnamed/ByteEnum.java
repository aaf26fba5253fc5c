/*
 * Wraps one byte in an immutable holder. Five shared constants carry 0 through 4, from NONE up to
 * FULL, and the public constructor allows any other value.
 */
package unnamed;

public final class ByteEnum {
    public static final ByteEnum NONE = new ByteEnum((byte) 0);
    public static final ByteEnum MINIMAL = new ByteEnum((byte) 1);
    public static final ByteEnum STANDARD = new ByteEnum((byte) 2);
    public static final ByteEnum EXTENDED = new ByteEnum((byte) 3);
    public static final ByteEnum FULL = new ByteEnum((byte) 4);
    public final byte value;

    public ByteEnum(byte value) {
        this.value = value;
    }
}
