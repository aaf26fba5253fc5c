package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * View over bytes[offset, offset + length) that shares the array.
 */
public final class BoundedByteString extends BaseHolder {
    public final byte[] bytes;
    public final int length;
    public final int offset;

    @Override
    public final void copyTo(int i, byte[] bArr) {
        // Copies the first i bytes of the range to the start of the destination.
        System.arraycopy(this.bytes, this.offset, bArr, 0, i);
    }

    @Override
    public final Iterator iterator() {
        return new ByteArrayIterator(this.offset, this.bytes, this.length);
    }

    @Override
    public final boolean isEqualTo(AnyDetail anyDetail) {
        boolean z;
        boolean z2 = anyDetail instanceof ArrayBackedBytes;
        // Other kinds of byte string handle the comparison themselves, with this passed in.
        if (!z2 && !(anyDetail instanceof BoundedByteString)) {
            return anyDetail.isEqualTo(this);
        }
        int i = this.length;
        if (i > anyDetail.size()) {
            throw new IllegalArgumentException("Length too large: " + i + i);
        } else if (i <= anyDetail.size()) {
            int i2 = this.offset;
            byte[] bArr = this.bytes;
            if (z2) {
                // Compares this string's length bytes against the start of the other string.
                z = AnyDetail.equalsRange(bArr, i2, ((ArrayBackedBytes) anyDetail).bytes, 0, i);
            } else if (anyDetail instanceof BoundedByteString) {
                BoundedByteString boundedByteString = (BoundedByteString) anyDetail;
                z = AnyDetail.equalsRange(bArr, i2, boundedByteString.bytes, boundedByteString.offset, i);
            } else {
                z = anyDetail.substring(i).equals(substring(i));
            }
            return z;
        } else {
            ErrorHelper.raise(StringConcatenator.format(i, anyDetail.size(), "Ran off end of other: 0, ", ", "));
            return false;
        }
    }

    @Override
    public final ByteArrayReader newCodedInput() {
        return CodedInputFactory.newInstance(this.bytes, this.offset, this.length, true);
    }

    @Override
    public final int partialHash(int i, int i2) {
        return ProtoUtil.hashBytes(i, this.offset, i2, this.bytes);
    }

    @Override
    public final BaseHolder substring(int i) {
        // Returns a prefix of length i. For example, offset 5 and length 10 with i = 4 covers
        // bytes[5..9). A length of 0 returns the shared EMPTY.
        int checkRange = AnyDetail.checkRange(0, i, this.length);
        if (checkRange == 0) {
            return AnyDetail.EMPTY;
        }
        return new BoundedByteString(this.offset, this.bytes, checkRange);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final String toStringUtf8() {
        // Decodes only the viewed range as UTF-8.
        return new String(this.bytes, this.offset, this.length, StandardCharsets.UTF_8);
    }

    @Override
    public final void writeTo(ByteSink byteSink) {
        byteSink.write(this.offset, this.bytes, this.length);
    }

    public BoundedByteString(int i, byte[] bArr, int i2) {
        // Offset through offset + length must fit in the array before the fields are stored.
        AnyDetail.checkRange(i, i + i2, bArr.length);
        this.bytes = bArr;
        this.offset = i;
        this.length = i2;
    }
}
