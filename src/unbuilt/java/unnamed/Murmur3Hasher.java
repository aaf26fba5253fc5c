/*
 * Inputs go through putBits, which appends bytes, earliest in the lowest bits, into a 64-bit
 * buffer. putBits mixes each completed 32-bit word into h1 and counts total bytes in length.
 * Strings are encoded to UTF-8 on the fly, and byte arrays are taken in four-byte groups where
 * possible. a() folds any leftover partial word into h1 and finishes with the byte count.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Streaming 32-bit Murmur3 hasher that gathers input into 32-bit words before mixing. */
public final class Murmur3Hasher extends y2 {
    /**
     * buffer keeps the bitCount not-yet-mixed bits in its low end, and bitCount stays below 32
     * between calls.
     */
    public long buffer;
    public int length;
    public int h1;
    public int bitCount;

    @Override
    public final y2 b(byte value) {
        this.putBits(1, value & 0xFF);
        return this;
    }

    @Override
    public final yac a() {
        // The 0 to 3 leftover bytes in the buffer's low word pass through cqh.e and are XORed into
        // h1 directly. cqh.c then receives h1 and the total byte length.
        this.h1 = cqh.e((int) this.buffer) ^ this.h1;
        return cqh.c(this.h1, this.length);
    }

    @Override
    public final y2 c(int length, byte[] bytes) {
        int i = bytes.length;
        int position = 0;
        // Full four-byte groups come first. For length 10, i1 takes 3 and 7, consuming bytes 0 to
        // 7, and the loop below feeds bytes 8 and 9 one at a time. length must not exceed
        // bytes.length.
        for (int i1 = 3; i1 < length; i1 += 4) {
            this.putBits(4, jae.b(bytes[i1], bytes[i1 - 1], bytes[i1 - 2], bytes[i1 - 3]));
            position += 4;
        }
        while (position < length) {
            b(bytes[position]);
            ++position;
        }
        return this;
    }

    @Override
    public final y2 e(char c) {
        this.putBits(2, c);
        return this;
    }

    @Override
    public final y2 f(int i) {
        this.putBits(4, i);
        return this;
    }

    @Override
    public final y2 g(long l) {
        // The low half goes in first, then the high half, each as four bytes.
        this.putBits(4, (int)l);
        this.putBits(4, l >>> 32);
        return this;
    }

    @Override
    public final y2 h(CharSequence charSequence) {
        Charset charset = StandardCharsets.UTF_8;
        if (!charset.equals(charset)) {
            return super.h(charSequence);
        }
        int count = charSequence.length();
        int index = 0;
        // Fast path: four ASCII characters at a time.
        while (index + 4 <= count) {
            char c0 = charSequence.charAt(index);
            char c1 = charSequence.charAt(index + 1);
            char c2 = charSequence.charAt(index + 2);
            char c3 = charSequence.charAt(index + 3);
            if (c0 >= '\u0080' || c1 >= '\u0080' || c2 >= '\u0080' || c3 >= '\u0080') {
                break;
            }
            // Four ASCII chars pack into one word with the first char in the lowest byte, matching
            // their UTF-8 byte order.
            putBits(4, c0 | c1 << 8 | c2 << 16 | c3 << 24);
            index += 4;
        }
        for (; index < count; index++) {
            char ch = charSequence.charAt(index);
            if (ch < '\u0080') {
                this.putBits(1, ch);
            } else if (ch < '\u0800') {
                // Two-byte UTF-8: the lead byte (0xC0 with the top bits) goes low, and the
                // continuation byte (0x80 with the low six bits) goes above it.
                this.putBits(2, ch >>> 6 | 0xc0L | (ch & 0x3f | 0x80) << 8);
            } else if (ch >= '\uD800' && ch <= '\uDFFF') {
                int codePoint = Character.codePointAt(charSequence, index);
                // codePointAt returns the char itself when it is a lone surrogate. For a valid
                // pair, the index also skips the low surrogate and four UTF-8 bytes are added.
                if (codePoint == ch) {
                    // Unpaired surrogate: hash the rest as encoded bytes.
                    byte[] bytes = charSequence.subSequence(index, count).toString().getBytes(charset);
                    this.c(bytes.length, bytes);
                    return this;
                }
                index++;
                this.putBits(4, cqh.b(codePoint));
            } else {
                this.putBits(3, cqh.a(ch));
            }
        }
        return this;
    }

    public final void putBits(int byteCount, long value) {
        // value is masked to 32 bits and bitCount is under 32, so the shifted bits fit in the
        // 64-bit buffer. Example: with 24 bits pending, a two-byte put raises bitCount to 40. The
        // low 32 bits are mixed, and the remaining 8 bits shift down, leaving bitCount at 8.
        this.buffer |= (value & 0xffffffffL) << this.bitCount;
        this.bitCount += 8 * byteCount;
        this.length += byteCount;
        if (this.bitCount >= 32) {
            this.h1 = cqh.d(this.h1, cqh.e((int)this.buffer));
            this.buffer >>>= 32;
            this.bitCount -= 32;
        }
    }
}
