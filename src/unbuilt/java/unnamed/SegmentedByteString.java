/*
 * Byte string whose content is spread over several byte arrays and indexed through one offsets
 * table. Copying and text methods flatten the segments into a new array first. getByte,
 * rangeEquals and contentEquals find a starting segment with binarySearchIndex and then walk the
 * segments in order. hashCode is computed across the segments and cached in hash.
 */
package unnamed;

public final class SegmentedByteString extends ByteString {

    public transient byte[][] segments;
    /**
     * The first segments.length entries are cumulative end offsets in this string, and the rest
     * are each segment's start index in its own array. With segments A and B and offsets [3, 5, 2,
     * 0], the content is A[2..4] followed by B[0..1], for a size of 5.
     */
    public transient int[] segmentOffsets;

    public SegmentedByteString(byte[] bArr) {
        super(bArr);
    }

    public final byte[] toByteArray() {
        // Each segment contributes the gap between consecutive cumulative offsets, copied from its
        // start index; for [3, 5, 2, 0] that is 3 bytes from A at 2, then 2 bytes from B at 0.
        byte[] bArr = new byte[size()];
        byte[][] bArr2 = this.segments;
        int length = bArr2.length;
        int offset = 0;
        int resultPos = 0;
        for (int j = 0; j < length; j++) {
            int[] iArr = this.segmentOffsets;
            int segmentPos = iArr[length + j];
            int nextSegmentOffset = iArr[j];
            int byteCount = nextSegmentOffset - offset;
            System.arraycopy(bArr2[j], segmentPos, bArr, resultPos, byteCount);
            resultPos += byteCount;
            offset = nextSegmentOffset;
        }
        return bArr;
    }

    @Override
    public final String hex() {
        byte[] bArr = toByteArray();
        // Two chars per byte, high nibble first, so the output is twice the size.
        char[] chars = new char[bArr.length << 1];
        int i = 0;
        for (byte b : bArr) {
            int lowIndex = i + 1;
            char[] digits = HexDigits.CHARS;
            chars[i] = digits[b >> 4 & 0xf];
            i += 2;
            chars[lowIndex] = digits[b & 0xf];
        }
        return new String(chars);
    }

    @Override
    public final byte[] internalArray() {
        // Returns a freshly flattened copy on each call, not shared storage.
        return toByteArray();
    }

    @Override
    public final byte getByte(int i) {
        int[] iArr = this.segmentOffsets;
        byte[][] bArr = this.segments;
        // The index is checked against the size, which is the last cumulative offset, before any
        // segment is searched.
        SizeChecks.checkOffsetAndCount(iArr[bArr.length - 1], i, 1L);
        // The local index is i minus the previous segment's cumulative offset, plus the segment's
        // start index. With [3, 5, 2, 0], if i = 4 maps to segment 1, the byte is B[4 - 3 + 0] =
        // B[1].
        int iBinarySearchIndex = Utilities.binarySearchIndex(this, i);
        return bArr[iBinarySearchIndex][
                (i - (iBinarySearchIndex == 0 ? 0 : this.segmentOffsets[iBinarySearchIndex - 1]))
                        + this.segmentOffsets[bArr.length + iBinarySearchIndex]
        ];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if(obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            // Lengths are compared first, so contentEquals only runs on strings of equal size.
            if (size() != byteString.size()) {
                return false;
            }
            return contentEquals(byteString, size());
        }

        return false;
    }

    @Override
    public final boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] bArr) {
        byte[][] bArr2 = this.segments;
        int[] iArr = this.segmentOffsets;
        // A range that does not fit in this string or in bArr returns false instead of throwing.
        // Writing size() - byteCount avoids computing offset + byteCount.
        if (offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > bArr.length - byteCount) {
            return false;
        }
        int endOffset = offset + byteCount;
        int iBinarySearchIndex = Utilities.binarySearchIndex(this, offset);
        int otherPos = otherOffset;
        // Each pass compares at most the rest of the current segment and then moves to the next
        // segment. For offset 2 and byteCount 3 with [3, 5, 2, 0], it compares 1 byte from A, then
        // 2 from B.
        while (offset < endOffset) {
            int segmentOffset = iBinarySearchIndex == 0 ? 0 : iArr[iBinarySearchIndex - 1];
            int segmentSize = iArr[iBinarySearchIndex] - segmentOffset;
            int segmentPos = iArr[bArr2.length + iBinarySearchIndex];
            int iMin = Math.min(endOffset, segmentOffset + segmentSize) - offset;
            byte[] bArr3 = bArr2[iBinarySearchIndex];
            int start = (segmentPos + (offset - segmentOffset));
            for (int j = 0; j < iMin; j++) {
                if (bArr3[j + start] != bArr[j + otherPos]) {
                    return false;
                }
            }
            otherPos += iMin;
            offset += iMin;
            iBinarySearchIndex++;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        byte[][] bArr = this.segments;
        int cached = this.hash;
        // A stored value of 0 means the hash is not yet computed, so a zero result is computed
        // again on later calls.
        if (cached == 0) {
            int length = bArr.length;
            int segment = 0;
            int offset = 0;
            int result = 1;
            while (segment < length) {
                int[] iArr = this.segmentOffsets;
                int segmentPos = iArr[length + segment];
                int nextSegmentOffset = iArr[segment];
                byte[] bArr2 = bArr[segment];
                for (int j = segmentPos; j < (nextSegmentOffset - offset) + segmentPos; j++) {
                    // Starts at 1 and uses 31 * result + byte over signed bytes, giving the same
                    // value as Arrays.hashCode on the flattened bytes.
                    result = (result * 31) + bArr2[j];
                }
                segment++;
                offset = nextSegmentOffset;
            }
            this.hash = result;
            cached = result;
        }
        return cached;
    }

    @Override
    public final boolean contentEquals(ByteString byteString, int byteCount) {
        byte[][] bArr = this.segments;
        int[] iArr = this.segmentOffsets;
        // Compares this string's first byteCount bytes with byteString's first byteCount bytes; a
        // byteCount larger than this size returns false.
        if (byteCount > size() - 0) {
            return false;
        }
        // Each step hands one segment slice to byteString.rangeEquals, with targetOffset tracking
        // the matching position in byteString.
        int iBinarySearchIndex = Utilities.binarySearchIndex(this, 0);
        int targetOffset = 0;
        int offset = 0;
        while (offset < byteCount) {
            int segmentOffset = iBinarySearchIndex == 0 ? 0 : iArr[iBinarySearchIndex - 1];
            int segmentSize = iArr[iBinarySearchIndex] - segmentOffset;
            int segmentPos = iArr[bArr.length + iBinarySearchIndex];
            int iMin = Math.min(byteCount, segmentOffset + segmentSize) - offset;
            if (!byteString.rangeEquals(targetOffset, segmentPos + (offset - segmentOffset), iMin, bArr[iBinarySearchIndex])) {
                return false;
            }
            targetOffset += iMin;
            offset += iMin;
            iBinarySearchIndex++;
        }
        return true;
    }

    @Override
    public final int size() {
        // The last cumulative offset is the total length, so at least one segment must exist.
        return this.segmentOffsets[this.segments.length - 1];
    }

    @Override
    public final String toString() {
        // Text comes from a plain ByteString built over a flattened copy.
        return new ByteString(toByteArray()).toString();
    }
}
