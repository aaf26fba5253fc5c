/*
 * Base for hash results whose subclasses supply the bytes, an int view and byte equality.
 * Equality, hashCode and the lowercase hex string are all built on those accessors. The bit width
 * defaults to 32.
 */
package unnamed;

public abstract class HashValue {
    public static final char[] HEX_DIGITS =
            new char[]{
                    '0', '1', '2', '3', '4', '5', '6', '7',
                    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
            };

    public HashValue() {
    }

    public abstract byte[] getBytes();

    public abstract int asInt();

    public abstract boolean equalsBytes(HashValue other);

    public static ByteArrayBits wrap(byte[] bArr) {
        ByteArrayBits byteArrayBits = new ByteArrayBits();
        byteArrayBits.bytes = bArr;
        return byteArrayBits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof HashValue)) {
            return false;
        }
        HashValue hashValue = (HashValue) obj;
        // Two values are equal only when their bit widths match and the subclass byte comparison
        // agrees.
        return bits() == hashValue.bits() && equalsBytes(hashValue);
    }

    public byte[] asBytes() {
        return getBytes();
    }

    public int bits() {
        return 32;
    }

    @Override
    public final int hashCode() {
        int hash;
        // At 32 or more bits the int view is used directly.
        if (bits() >= 32) {
            hash = asInt();
        } else {
            byte[] bytesData = asBytes();
            hash = bytesData[0] & 255;
            for (int i = 1; i < bytesData.length; i++) {
                hash |= (bytesData[i] & 255) << (i << 3);
            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        byte[] bytesData = asBytes();
        int bytesLength = bytesData.length;
        StringBuilder sb = new StringBuilder(bytesLength << 1);
        // Each byte becomes two hex digits, high nibble first, so byte 0xAB gives "ab"; the & 15
        // mask keeps negative bytes in range.
        for (int i = 0; i < bytesLength; i++) {
            byte b = bytesData[i];
            sb.append(
                    HEX_DIGITS[b >> 4 & 15]
            );
            sb.append(
                    HEX_DIGITS[b & 15]
            );
        }
        return sb.toString();
    }

    public HashValue(int i) {
    }
}
