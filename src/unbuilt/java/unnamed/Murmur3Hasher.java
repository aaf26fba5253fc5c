package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Streaming 32-bit Murmur3 hasher that gathers input into 32-bit words before mixing. */
public final class Murmur3Hasher extends y2 {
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
        this.h1 = cqh.e((int) this.buffer) ^ this.h1;
        return cqh.c(this.h1, this.length);
    }

    @Override
    public final y2 c(int length, byte[] bytes) {
        int i = bytes.length;
        int i2 = 0;
        for (int i1 = 3; i1 < length; i1 += 4) {
            this.putBits(4, jae.b(bytes[i1], bytes[i1 - 1], bytes[i1 - 2], bytes[i1 - 3]));
            i2 += 4;
        }
        while (i2 < length) {
            b(bytes[i2]);
            ++i2;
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
        int i2 = 0;
        // Fast path: four ASCII characters at a time.
        while (i2 + 4 <= count) {
            char c0 = charSequence.charAt(i2);
            char c1 = charSequence.charAt(i2 + 1);
            char c2 = charSequence.charAt(i2 + 2);
            char c3 = charSequence.charAt(i2 + 3);
            if (c0 >= '\u0080' || c1 >= '\u0080' || c2 >= '\u0080' || c3 >= '\u0080') {
                break;
            }
            putBits(4, c0 | c1 << 8 | c2 << 16 | c3 << 24);
            i2 += 4;
        }
        for (; i2 < count; i2++) {
            char ch = charSequence.charAt(i2);
            if (ch < '\u0080') {
                this.putBits(1, ch);
            } else if (ch < '\u0800') {
                this.putBits(2, ch >>> 6 | 0xc0L | (ch & 0x3f | 0x80) << 8);
            } else if (ch >= '\uD800' && ch <= '\uDFFF') {
                int codePoint = Character.codePointAt(charSequence, i2);
                if (codePoint == ch) {
                    // Unpaired surrogate: hash the rest as encoded bytes.
                    byte[] bytes = charSequence.subSequence(i2, count).toString().getBytes(charset);
                    this.c(bytes.length, bytes);
                    return this;
                }
                i2++;
                this.putBits(4, cqh.b(codePoint));
            } else {
                this.putBits(3, cqh.a(ch));
            }
        }
        return this;
    }

    public final void putBits(int i1, long l) {
        this.buffer |= (l & 0xffffffffL) << this.bitCount;
        this.bitCount += 8 * i1;
        this.length += i1;
        if (this.bitCount >= 32) {
            this.h1 = cqh.d(this.h1, cqh.e((int)this.buffer));
            this.buffer >>>= 32;
            this.bitCount -= 32;
        }
    }
}
