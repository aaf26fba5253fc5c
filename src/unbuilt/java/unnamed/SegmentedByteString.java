package unnamed;

public final class SegmentedByteString extends ByteString {

    public transient byte[][] segments;
    /**
     * The first segments.length entries are cumulative end offsets, and the next segments.length
     * entries are each segment's start within its array. For example, 3 bytes from index 0 and 5
     * bytes from index 2 give {3, 8, 0, 2}.
     */
    public transient int[] segmentOffsets;

    public SegmentedByteString(byte[] bArr) {
        super(bArr);
    }

    /**
     * Builds a new flat copy on every call, so internalArray, hex and toString each allocate and
     * copy the whole content.
     */
    public final byte[] toByteArray() {
        byte[] bArr = new byte[size()];
        byte[][] bArr2 = this.segments;
        int length = bArr2.length;
        int i = 0;
        int i2 = 0;
        for (int j = 0; j < length; j++) {
            int[] iArr = this.segmentOffsets;
            int i4 = iArr[length + j];
            int i5 = iArr[j];
            int i6 = i5 - i;
            System.arraycopy(bArr2[j], i4, bArr, i2, i6);
            i2 += i6;
            i = i5;
        }
        return bArr;
    }

    @Override
    public final String hex() {
        byte[] bArr = toByteArray();
        char[] chars = new char[bArr.length << 1];
        int i = 0;
        for (byte b : bArr) {
            int i1 = i + 1;
            char[] digits = HexDigits.CHARS;
            // High nibble first, two characters per byte.
            chars[i] = digits[b >> 4 & 0xf];
            i += 2;
            chars[i1] = digits[b & 0xf];
        }
        return new String(chars);
    }

    @Override
    public final byte[] internalArray() {
        return toByteArray();
    }

    @Override
    public final byte getByte(int i) {
        int[] iArr = this.segmentOffsets;
        byte[][] bArr = this.segments;
        // The index is checked against the total size first. The position within the chosen
        // segment is then i minus the previous cumulative end plus the segment start; with {3, 8,
        // 0, 2}, i=4 maps to segment 1, index 3.
        SizeChecks.checkOffsetAndCount(iArr[bArr.length - 1], i, 1L);
        int iBinarySearchIndex = Utilities.binarySearchIndex(this, i);
        return bArr[iBinarySearchIndex][
                (i - (iBinarySearchIndex == 0 ? 0 : this.segmentOffsets[iBinarySearchIndex - 1]))
                        + this.segmentOffsets[bArr.length + iBinarySearchIndex]
        ];
    }

    @Override
    public final boolean equals(Object obj) {
        boolean zJ;
        if (obj == this) {
            return true;
        }

        // Any ByteString with the same size and bytes is equal, whatever its segmentation.
        if(obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            if (size() != byteString.size()) {
                return false;
            }
            zJ = contentEquals(byteString, size());
            return zJ;
        }

        return false;
    }

    @Override
    public final boolean rangeEquals(int i, int i2, int i3, byte[] bArr) {
        byte[][] bArr2 = this.segments;
        int[] iArr = this.segmentOffsets;
        // A range that does not fit in this string or in bArr returns false instead of throwing.
        // Writing size() - i3 avoids computing i + i3.
        if (i < 0 || i > size() - i3 || i2 < 0 || i2 > bArr.length - i3) {
            return false;
        }
        int i4 = i + i3;
        int iBinarySearchIndex = Utilities.binarySearchIndex(this, i);
        int i5 = i2;
        // Each step compares up to the end of the current segment or of the range, whichever comes
        // first, then moves to the next segment.
        while (i < i4) {
            int i6 = iBinarySearchIndex == 0 ? 0 : iArr[iBinarySearchIndex - 1];
            int i7 = iArr[iBinarySearchIndex] - i6;
            int i8 = iArr[bArr2.length + iBinarySearchIndex];
            int iMin = Math.min(i4, i6 + i7) - i;
            byte[] bArr3 = bArr2[iBinarySearchIndex];
            int i9 = (i8 + (i - i6));
            for (int j = 0; j < iMin; j++) {
                if (bArr3[j + i9] != bArr[j + i5]) {
                    return false;
                }
            }
            i5 += iMin;
            i += iMin;
            iBinarySearchIndex++;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        byte[][] bArr = this.segments;
        int i = this.hash;
        // 0 marks an uncached hash, so content whose hash is 0 is recomputed on every call.
        if (i == 0) {
            int length = bArr.length;
            int i2 = 0;
            int i3 = 0;
            int i4 = 1;
            while (i2 < length) {
                int[] iArr = this.segmentOffsets;
                int i5 = iArr[length + i2];
                int i6 = iArr[i2];
                byte[] bArr2 = bArr[i2];
                for (int j = i5; j < (i6 - i3) + i5; j++) {
                    // Starts at 1 and folds signed bytes as h*31+b over the segments in order,
                    // which gives the same value as folding the flat bytes.
                    i4 = (i4 * 31) + bArr2[j];
                }
                i2++;
                i3 = i6;
            }
            this.hash = i4;
            i = i4;
        }
        return i;
    }

    @Override
    public final boolean contentEquals(ByteString byteString, int i) {
        byte[][] bArr = this.segments;
        int[] iArr = this.segmentOffsets;
        // Compares this string's first i bytes with byteString's first i bytes; an i larger than
        // this size returns false.
        if (i > size() - 0) {
            return false;
        }
        int iBinarySearchIndex = Utilities.binarySearchIndex(this, 0);
        int i4 = 0;
        int i5 = 0;
        while (i5 < i) {
            int i6 = iBinarySearchIndex == 0 ? 0 : iArr[iBinarySearchIndex - 1];
            int i7 = iArr[iBinarySearchIndex] - i6;
            int i8 = iArr[bArr.length + iBinarySearchIndex];
            int iMin = Math.min(i, i6 + i7) - i5;
            // Each segment slice is checked against the matching range of byteString, so no flat
            // copy is made.
            if (!byteString.rangeEquals(i4, i8 + (i5 - i6), iMin, bArr[iBinarySearchIndex])) {
                return false;
            }
            i4 += iMin;
            i5 += iMin;
            iBinarySearchIndex++;
        }
        return true;
    }

    @Override
    public final int size() {
        // Size is the last cumulative end offset; an empty segments array makes this index -1 and
        // throws.
        return this.segmentOffsets[this.segments.length - 1];
    }

    @Override
    public final String toString() {
        return new ByteString(toByteArray()).toString();
    }
}
