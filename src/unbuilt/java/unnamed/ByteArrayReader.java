/*
 * Decodes protobuf wire-format values from a byte array, reading forward from position and never
 * returning bytes past limit. limit is the smaller of currentLimit, which nested pushLimit and
 * popLimit calls set, and totalLimit, so a length-delimited submessage cannot read beyond its own
 * bytes. Varints use unrolled fast paths when enough bytes are present and fall back to a
 * byte-by-byte loop otherwise; fixed-width values are little-endian. Many readers declare no
 * checked exceptions and pass InvalidProtocolBufferException through sneakyThrow instead. readTag
 * records lastTag, which skipField and checkLastTagWas compare against end-group tags.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteArrayReader extends CodedReader {
    /**
     * Holds the input bytes. The fast 32-bit varint decoder may read array bytes beyond limit, and
     * its caller checks for that afterwards.
     */
    public byte[] buffer;
    /**
     * Start offset of the input, used by getTotalBytesRead and by the size check in pushLimit.
     */
    public int initialPosition;
    /**
     * Index of the next unread byte; each successful read advances it.
     */
    public int position;
    /**
     * Effective end of readable bytes, set by pushLimit and popLimit to the smaller of
     * currentLimit and totalLimit.
     */
    public int limit;
    /**
     * End set by the innermost pushLimit. Integer.MAX_VALUE means no limit is pushed, and
     * getBytesUntilLimit then reports -1.
     */
    public int currentLimit;
    /**
     * Hard end of the input; limit is clipped to it.
     */
    public int totalLimit;
    /**
     * Last tag returned by readTag, or 0 once the input has ended; checkLastTagWas compares
     * against it.
     */
    public int lastTag;
    /**
     * Only when this and immutable are both set does readByteBuffer return a BoundedBytes over
     * buffer instead of calling copyFrom.
     */
    public boolean aliasing;
    public boolean immutable;

    @Override
    public final int readSInt32() {
        return CodedReader.decodeZigZag32(readRawVarint32());
    }

    @Override
    public final long readSInt64() {
        return CodedReader.decodeZigZag64(readRawVarint64());
    }

    @Override
    public final String readString() {
        try {
            // Reads a varint length prefix, then decodes that many bytes as UTF-8 with the String
            // constructor, which replaces malformed sequences instead of failing. A length of zero
            // gives an empty string, and a negative length or one longer than the bytes left
            // before limit is rejected. For example, prefix 3 followed by three ASCII bytes gives
            // a three-character string and advances position by four.
            int n = this.readRawVarint32();
            if (n > 0 && n <= this.limit - this.position) {
                String string = new String(this.buffer, this.position, n, StandardCharsets.UTF_8);
                this.position += n;
                return string;
            }
            if (n == 0) {
                return "";
            }
            if (n < 0) {
                throw InvalidProtocolBufferException.negativeSize();
            }
            throw InvalidProtocolBufferException.truncatedMessage();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String readStringRequireUtf8() throws InvalidProtocolBufferException {
        int n = this.readRawVarint32();
        // Applies the same length rules as readString, but the bytes go through
        // Utf8Decoder.decode. Errors leave as the declared checked exception rather than through
        // sneakyThrow.
        if (n > 0 && n <= this.limit - this.position) {
            String string = Utf8Decoder.decode(this.position, this.buffer, n);
            this.position += n;
            return string;
        }
        if (n == 0) {
            return "";
        }
        if (n <= 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        throw InvalidProtocolBufferException.truncatedMessage();
    }

    @Override
    public final int readTag() {
        try {
            int n = 0;
            // At the end of input this returns 0 and stores 0 in lastTag, so a caller's read loop
            // can stop on a zero tag.
            if (this.isAtEnd()) {
                this.lastTag = 0;
            } else {
                n = this.readRawVarint32();
                this.lastTag = n;
                // The bits above the three wire-type bits hold the field number. Field number 0 is
                // invalid, so tags 0 through 7 read from the stream are rejected.
                if (n >>> 3 == 0) {
                    throw InvalidProtocolBufferException.invalidTag();
                }
            }
            return n;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int readInt32() {
        return this.readRawVarint32();
    }

    @Override
    public final long readInt64() {
        return this.readRawVarint64();
    }

    @Override
    public final boolean skipField(int n) {
        try {
            // The low three bits of a tag give its wire type.
            int n2 = n & 7;
            if (n2 == 0) {
                int count = 0;
                // With ten or more bytes left, no varint can run past limit, so this loop skips
                // the per-byte limit check. A byte with the high bit clear ends the varint.
                if (this.limit - this.position >= 10) {
                    while (count < 10) {
                        if (this.buffer[this.position++] >= 0) {
                            return true;
                        }
                        ++count;
                    }
                    throw InvalidProtocolBufferException.malformedVarint();
                }
                // Near the end, each byte is checked against limit first, so a cut-off varint
                // reports truncation rather than malformation. Ten continuation bytes in a row
                // count as malformed.
                while (count < 10) {
                    if (this.position == this.limit) {
                        throw InvalidProtocolBufferException.truncatedMessage();
                    }
                    int n4 = this.position;
                    this.position = n4 + 1;
                    if (this.buffer[n4] >= 0) {
                        return true;
                    }
                    ++count;
                }
                throw InvalidProtocolBufferException.malformedVarint();
            }
            if (n2 == 1) {
                this.skipRawBytes(8);
                return true;
            }
            if (n2 == 2) {
                this.skipRawBytes(this.readRawVarint32());
                return true;
            }
            if (n2 == 3) {
                this.skipMessage();
                // A group is skipped up to its end-group tag, which must carry the same field
                // number with wire type 4. For example, start tag 43 (field 5, type 3) must be
                // matched by end tag 44.
                this.checkLastTagWas(n >>> 3 << 3 | 4);
                return true;
            }
            if (n2 == 4) {
                // An end-group tag closes the enclosing group, which returning false signals. At
                // nesting depth 0 no group is open, so checkLastTagWas(0) throws unless lastTag is
                // 0.
                if (this.nestingDepth == 0) {
                    this.checkLastTagWas(0);
                }
                return false;
            }
            if (n2 == 5) {
                this.skipRawBytes(4);
                return true;
            }
            // Wire types 6 and 7 reach this point and are rejected.
            throw InvalidProtocolBufferException.invalidWireType();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void skipRawBytes(int n) throws InvalidProtocolBufferException {
        // Negative counts are rejected before the range check, so position never moves backward.
        if (n < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        if (n <= this.limit - this.position) {
            this.position += n;
            return;
        }
        throw InvalidProtocolBufferException.truncatedMessage();
    }

    @Override
    public final int readBytesInto(int n, byte[] byArray, int n2) {
        // n is the destination offset and n2 the requested length. OR-ing them tests both for a
        // negative value at once, and the first test rejects ranges that run past the end of
        // byArray.
        if (byArray.length - n - n2 < 0 || (n | n2) < 0) {
            throw new IndexOutOfBoundsException();
        }
        // Returns the number of bytes copied. That is 0 when 0 was requested, and -1 when bytes
        // were requested but none remain before limit. Otherwise it copies at most the remaining
        // count, so a request for 10 with 4 left copies 4.
        if (n2 == 0) {
            n2 = 0;
        } else {
            n2 = Math.min(n2, this.limit - this.position);
            if (n2 == 0) {
                n2 = -1;
            } else {
                System.arraycopy(this.buffer, this.position, byArray, n, n2);
                this.position += n2;
            }
        }
        return n2;
    }

    public final int readRawLittleEndian32() {
        try {
            int n = this.position;
            if (this.limit - n < 4) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            byte[] byArray = this.buffer;
            this.position = n + 4;
            // Bytes are combined lowest first, and each is masked to undo sign extension, so 01 02
            // 03 04 yields 0x04030201.
            return byArray[n] & 0xFF | (byArray[n + 1] & 0xFF) << 8 | (byArray[n + 2] & 0xFF) << 16 | (byArray[n + 3] & 0xFF) << 24;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final long readRawLittleEndian64() {
        try {
            int n = this.position;
            if (this.limit - n < 8) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            byte[] byArray = this.buffer;
            this.position = n + 8;
            // Uses the same little-endian assembly over eight bytes. Each byte is widened to long
            // before shifting, so shifts of 32 or more keep their bits.
            return (long)byArray[n] & 0xFFL | ((long)byArray[n + 1] & 0xFFL) << 8 | ((long)byArray[n + 2] & 0xFFL) << 16 | ((long)byArray[n + 3] & 0xFFL) << 24 | ((long)byArray[n + 4] & 0xFFL) << 32 | ((long)byArray[n + 5] & 0xFFL) << 40 | ((long)byArray[n + 6] & 0xFFL) << 48 | ((long)byArray[n + 7] & 0xFFL) << 56;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a varint without checking limit or the array length; readRawVarint32 supplies both
     * checks by catching IndexOutOfBoundsException and comparing position with limit afterwards.
     */
    public final int readRawVarint32Fast() throws InvalidProtocolBufferException {
        int n = this.position;
        byte[] byArray = this.buffer;
        int next = n + 1;
        int n2 = byArray[n];
        if (n2 < 0) {
            int ahead = n + 2;
            // Each byte is sign-extended and XORed in at its shift, so the sign of the running
            // value shows whether the byte just added had its continuation bit set. The constant
            // XORed at the end cancels the high bits that earlier bytes left behind.
            int x = n2 ^ byArray[next] << 7;
            if (x < 0) {
                // For bytes AC 02, x is negative here and the final XOR leaves 0x2C | 0x02 << 7 =
                // 300, with position advanced by 2.
                n2 = x ^ 0xFFFFFF80;
                next = ahead;
            } else {
                next = n + 3;
                int y = x ^ byArray[ahead] << 14;
                if (y >= 0) {
                    n2 = y ^ 0x3F80;
                } else {
                    ahead = n + 4;
                    int z = y ^ byArray[next] << 21;
                    if (z < 0) {
                        n2 = z ^ 0xFFE03F80;
                        next = ahead;
                    } else {
                        next = n + 5;
                        byte by = byArray[ahead];
                        // The fifth byte supplies bits 28 to 31; any higher bits it carries fall
                        // outside the int and are dropped.
                        n2 = z ^ by << 28 ^ 0xFE03F80;
                        if (by < 0) {
                            // Skips the upper bytes of a negative value encoded as ten bytes.
                            ahead = n + 6;
                            if (byArray[next] < 0) {
                                next = n + 7;
                                if (byArray[ahead] < 0) {
                                    ahead = n + 8;
                                    if (byArray[next] < 0) {
                                        next = n + 9;
                                        if (byArray[ahead] < 0) {
                                            if (byArray[next] < 0) {
                                                throw InvalidProtocolBufferException.malformedVarint();
                                            }
                                            next = n + 10;
                                        }
                                    } else {
                                        next = ahead;
                                    }
                                }
                            } else {
                                next = ahead;
                            }
                        }
                    }
                }
            }
        }
        // position is written only on success, so a thrown exception leaves it at the start of the
        // varint.
        this.position = next;
        return n2;
    }

    @Override
    public final void checkLastTagWas(int n) {
        try {
            // Called after a group has been skipped and for end-group tags at depth 0; a mismatch
            // means start and end groups are unbalanced.
            if (this.lastTag != n) {
                throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getBytesUntilLimit() {
        int n = this.currentLimit;
        // Measured against currentLimit, not against the clipped limit.
        if (n == Integer.MAX_VALUE) {
            return -1;
        }
        return n - this.position;
    }

    @Override
    public final int getTotalBytesRead() {
        return this.position - this.initialPosition;
    }

    @Override
    public final boolean isAtEnd() {
        return this.position == this.limit;
    }

    @Override
    public final void popLimit(int n) {
        // Expects the value that the matching pushLimit returned, and re-derives limit from it and
        // totalLimit.
        this.currentLimit = n;
        this.limit = n > this.totalLimit ? this.totalLimit : n;
    }

    @Override
    public final int pushLimit(int n) throws InvalidProtocolBufferException {
        if (n < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        // n is a byte count relative to position. At position 10, pushLimit(5) makes 15 the new
        // limit and returns the previous currentLimit for popLimit.
        int newLimit = this.position + n;
        if (newLimit < 0) {
            // The addition overflowed.
            int bytesRead = this.position - this.initialPosition;
            newLimit = Integer.MAX_VALUE;
            // The size error is raised only when the bytes already read plus n exceed
            // Integer.MAX_VALUE; otherwise the new limit stops at Integer.MAX_VALUE.
            if (n > Integer.MAX_VALUE - bytesRead) {
                throw new InvalidProtocolBufferException("Protocol message was too large.  May be malicious.  Use CodedInputStream.setSizeLimit() to increase the size limit. If reading multiple messages, consider resetting the counter between each message using CodedInputStream.resetSizeCounter().");
            }
        }
        int n2 = this.currentLimit;
        // A nested limit may not extend beyond the enclosing one.
        if (newLimit > n2) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        this.currentLimit = newLimit;
        this.limit = newLimit > this.totalLimit ? this.totalLimit : newLimit;
        return n2;
    }

    @Override
    public final boolean readBool() {
        // Reads a full 64-bit varint, so any nonzero encoding, such as 2 or a ten-byte value,
        // gives true.
        return this.readRawVarint64() != 0L;
    }

    @Override
    public final byte[] readByteArray() {
        return this.readRawBytes(this.readRawVarint32());
    }

    @Override
    public final AnyDetail readByteBuffer() {
        byte[] byArray = this.buffer;
        int n = this.readRawVarint32();
        LiteralBytes bytes;
        // Lengths that fit before limit are served straight from buffer. Zero returns
        // AnyDetail.EMPTY, and every other length goes through readRawBytes, which raises the
        // negative-size or truncation error.
        if (n > 0 && n <= this.limit - this.position) {
            // Only with both flags set is a BoundedBytes over this array range returned; otherwise
            // AnyDetail.copyFrom receives the range.
            if (this.aliasing && this.immutable) {
                BytesView empty = AnyDetail.EMPTY;
                bytes = new BoundedBytes(this.position, byArray, n);
            } else {
                bytes = AnyDetail.copyFrom(this.position, byArray, n);
            }
            this.position += n;
            return bytes;
        }
        bytes = n == 0 ? AnyDetail.EMPTY : AnyDetail.wrap(this.readRawBytes(n));
        return bytes;
    }

    @Override
    public final double readDouble() {
        // The eight little-endian bytes are the IEEE 754 bit pattern of the double.
        return Double.longBitsToDouble(this.readRawLittleEndian64());
    }

    @Override
    public final int readEnum() {
        return this.readRawVarint32();
    }

    @Override
    public final int readSFixed32() {
        return this.readRawLittleEndian32();
    }

    @Override
    public final long readSFixed64() {
        return this.readRawLittleEndian64();
    }

    @Override
    public final float readFloat() {
        return Float.intBitsToFloat(this.readRawLittleEndian32());
    }

    @Override
    public final int readUInt32() {
        return this.readRawVarint32();
    }

    @Override
    public final long readUInt64() {
        return this.readRawVarint64();
    }

    @Override
    public final byte[] readRawBytes(int n) {
        try {
            if (n > 0) {
                if (n <= this.limit - this.position) {
                    int n2 = this.position;
                    // n becomes the end index, so copyOfRange returns a new array holding exactly
                    // the requested bytes.
                    this.position = n += n2;
                    return Arrays.copyOfRange(this.buffer, n2, n);
                }
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            if (n == 0) {
                // A length of zero returns ByteArrays.EMPTY instead of copying.
                return ByteArrays.EMPTY;
            }
            throw InvalidProtocolBufferException.negativeSize();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int readRawVarint32() {
        try {
            int n;
            try {
                n = this.readRawVarint32Fast();
            }
            catch (IndexOutOfBoundsException e) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            catch (InvalidProtocolBufferException e) {
                // A malformed report becomes a truncation error when position is already past
                // limit.
                if (this.position > this.limit) {
                    throw InvalidProtocolBufferException.truncatedMessage();
                }
                throw e;
            }
            // The fast decoder ignores limit, so a varint that ends beyond limit but inside the
            // array still counts as truncated. With limit 5 and a two-byte varint at index 4,
            // position becomes 6 and this check throws.
            if (this.position > this.limit) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            return n;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long readRawVarint64() {
        try {
            byte[] byArray = this.buffer;
            int n = this.position;
            int end = this.limit;
            long l = 0L;
            // Takes the unrolled path when the first byte ends the varint or when at least ten
            // bytes remain. It uses the same sign-tracking XOR scheme as readRawVarint32Fast,
            // widened to long from the fifth byte onward.
            fastPath: {
                if (end != n) {
                    int n2 = n + 1;
                    byte by = byArray[n];
                    if (by >= 0) {
                        this.position = n2;
                        // A first byte with the high bit clear is the whole value, so 0x05 returns
                        // 5 and advances one byte.
                        return by;
                    }
                    if (end - n2 >= 9) {
                        int next = n + 2;
                        int x = by ^ byArray[n2] << 7;
                        if (x < 0) {
                            l = x ^ 0xFFFFFF80;
                        } else {
                            int ahead = n + 3;
                            int y = x ^ byArray[next] << 14;
                            if (y >= 0) {
                                l = y ^ 0x3F80;
                                next = ahead;
                            } else {
                                next = n + 4;
                                int z = y ^ byArray[ahead] << 21;
                                if (z >= 0) {
                                    int far = n + 5;
                                    long l1 = z ^ (long) byArray[next] << 28;
                                    if (l1 < 0L) {
                                        next = n + 6;
                                        long l3 = l1 ^ (long) byArray[far] << 35;
                                        if (l3 < 0L) {
                                            l = l3 ^ -34093383808L;
                                        } else {
                                            far = n + 7;
                                            l1 = l3 ^ (long) byArray[next] << 42;
                                            if (l1 >= 0L) {
                                                l = l1 ^ 4363953127296L;
                                                next = far;
                                            } else {
                                                next = n + 8;
                                                l3 = l1 ^ (long) byArray[far] << 49;
                                                if (l3 >= 0L) {
                                                    far = n + 9;
                                                    l1 = l3 ^ (long) byArray[next] << 56;
                                                    if (l1 >= 0L) {
                                                        l = l1 ^ 71499008037633920L;
                                                        next = far;
                                                    } else {
                                                        // Here the tenth byte decides the result. A
                                                        // continuation bit on it, or a negative value after
                                                        // it is folded in, breaks out of the fast path;
                                                        // position is then unchanged and l is still 0, so
                                                        // the loop below decodes the varint again from its
                                                        // first byte.
                                                        byte last = byArray[far];
                                                        long l5 = l1 ^ (long) last << 63;
                                                        if (l5 < 0L) {
                                                            break fastPath;
                                                        }
                                                        if (last < 0) {
                                                            break fastPath;
                                                        }
                                                        l = l5 ^ 0x80FE03F80FE03F80L;
                                                        next = n + 10;
                                                    }
                                                } else {
                                                    l = l3 ^ -558586000294016L;
                                                }
                                            }
                                        }
                                    } else {
                                        l = l1 ^ 266354560L;
                                        next = far;
                                    }
                                } else {
                                    l = z ^ 0xFFE03F80;
                                }
                            }
                        }
                        // position is updated only after the whole varint has been decoded.
                        this.position = next;
                        return l;
                    }
                }
            }
            // Byte-by-byte decoding near the end of the buffer or for malformed input.
            int shift = 0;
            // Each byte adds its low seven bits at shift 0, 7, 14 and so on up to 63, which allows
            // ten bytes. For 96 01 the result is 0x16 | 0x01 << 7 = 150.
            while (shift < 64) {
                if (this.position == this.limit) {
                    throw InvalidProtocolBufferException.truncatedMessage();
                }
                int n3 = this.position;
                this.position = n3 + 1;
                byte by = byArray[n3];
                l |= (long)(by & 0x7F) << shift;
                if ((by & 0x80) == 0) {
                    return l;
                }
                shift += 7;
            }
            // Ten bytes that all carry continuation bits make the varint malformed.
            throw InvalidProtocolBufferException.malformedVarint();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int readFixed32() {
        return this.readRawLittleEndian32();
    }

    @Override
    public final long readFixed64() {
        return this.readRawLittleEndian64();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
