/*
 * Read-only view over the slice bytes[offset, offset + length) of an array that it stores by
 * reference, so later writes to that array show through. The constructor checks the range once.
 * Copying, iterating, hashing, decoding, writing and taking prefixes all work from offset within
 * that window.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

public final class BoundedByteString extends BaseHolder {
    public final byte[] bytes;
    public final int length;
    public final int offset;

    @Override
    public final void copyTo(int i, byte[] bArr) {
        System.arraycopy(this.bytes, this.offset, bArr, 0, i);
    }

    @Override
    public final Iterator iterator() {
        return new ByteArrayIterator(this.offset, this.bytes, this.length);
    }

    /**
     * Compares this window with the first length bytes of the other value, so a longer other value
     * whose prefix matches still counts as equal. Array-backed types get a direct byte-range
     * compare, and any other type has the call turned around onto itself.
     */
    @Override
    public final boolean isEqualTo(AnyDetail anyDetail) {
        boolean equal;
        boolean arrayBacked = anyDetail instanceof ArrayBackedBytes;
        if (!arrayBacked && !(anyDetail instanceof BoundedByteString)) {
            // Other implementations run the comparison themselves, with this object as the
            // argument.
            return anyDetail.isEqualTo(this);
        }
        int count = this.length;
        // A shorter other value cannot cover this whole window, so the call throws instead of
        // comparing.
        if (count > anyDetail.size()) {
            throw new IllegalArgumentException("Length too large: " + count + count);
        } else if (count <= anyDetail.size()) {
            int start = this.offset;
            byte[] data = this.bytes;
            if (arrayBacked) {
                equal = AnyDetail.equalsRange(data, start, ((ArrayBackedBytes) anyDetail).bytes, 0, count);
            } else if (anyDetail instanceof BoundedByteString) {
                BoundedByteString boundedByteString = (BoundedByteString) anyDetail;
                // The other slice's own offset is passed so both sides start at their window
                // starts.
                equal = AnyDetail.equalsRange(data, start, boundedByteString.bytes, boundedByteString.offset, count);
            } else {
                equal = anyDetail.substring(count).equals(substring(count));
            }
            return equal;
        } else {
            ErrorHelper.raise(StringConcatenator.format(count, anyDetail.size(), "Ran off end of other: 0, ", ", "));
            return false;
        }
    }

    /**
     * Builds a coded input reader over the same array, offset and length, passing true as the
     * final flag.
     */
    @Override
    public final ByteArrayReader newCodedInput() {
        return CodedInputFactory.newInstance(this.bytes, this.offset, this.length, true);
    }

    /**
     * Extends the running hash with the first count bytes of the window, starting at offset.
     */
    @Override
    public final int partialHash(int hash, int count) {
        return ProtoUtil.hashBytes(hash, this.offset, count, this.bytes);
    }

    @Override
    public final BaseHolder substring(int prefixLength) {
        // Returns a prefix of length prefixLength. For example, offset 5 and length 10 with
        // prefixLength = 4 covers bytes[5..9). A length of 0 returns the shared EMPTY.
        int checkRange = AnyDetail.checkRange(0, prefixLength, this.length);
        if (checkRange == 0) {
            return AnyDetail.EMPTY;
        }
        // The prefix keeps the same array and offset; only the length shrinks.
        return new BoundedByteString(this.offset, this.bytes, checkRange);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final String toStringUtf8() {
        return new String(this.bytes, this.offset, this.length, StandardCharsets.UTF_8);
    }

    @Override
    public final void writeTo(ByteSink byteSink) {
        byteSink.write(this.offset, this.bytes, this.length);
    }

    /**
     * AnyDetail.checkRange validates [start, start + count) against data.length before any field
     * is set, so a bad range throws before an instance exists.
     */
    public BoundedByteString(int start, byte[] data, int count) {
        AnyDetail.checkRange(start, start + count, data.length);
        this.bytes = data;
        this.offset = start;
        this.length = count;
    }
}
