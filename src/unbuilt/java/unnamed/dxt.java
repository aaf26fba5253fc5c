package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class dxt extends AudioProcessorBase {
    public byte[] buffer;
    public int bufferedBytes;
    public boolean endOfStreamQueued;
    public boolean isActive;
    public int leadingSilenceFrames;
    public int paddingFrames;
    public int skipRemaining;
    public long trimmedFrameCount;

    @Override
    public final boolean a() {
        return super.a() && (this.leadingSilenceFrames != 0 && (this.isActive || this.skipRemaining > 0) || this.paddingFrames != 0 || this.bufferedBytes > 0 || this.g.hasRemaining());
    }

    @Override
    public final boolean b() {
        return super.b() && this.bufferedBytes == 0;
    }

    @Override
    public final ByteBuffer c() {
        int i;
        if (super.b() && (i = this.bufferedBytes) > 0) {
            ((Buffer) l(i).put(this.buffer, 0, this.bufferedBytes)).flip();
            this.bufferedBytes = 0;
        }
        return super.c();
    }

    @Override
    public final void d(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int i = limit - position;
        if (i == 0) {
            return;
        }
        int min = Math.min(i, this.skipRemaining);
        this.trimmedFrameCount += min / this.b.d;
        this.skipRemaining -= min;
        ((Buffer) byteBuffer).position(position + min);
        int i2 = i - min;
        if (i2 == 0) {
            return;
        }
        this.endOfStreamQueued = false;
        if (this.isActive) {
            i = this.buffer.length;
        } else {
            i = this.paddingFrames * this.b.d;
        }
        int outputSize = Math.max(0, this.bufferedBytes + i2 - i);
        ByteBuffer l = l(outputSize);
        int g = BundleSanitizer.g(outputSize, 0, this.bufferedBytes);
        l.put(this.buffer, 0, g);
        int g2 = BundleSanitizer.g(outputSize - g, 0, i2);
        ((Buffer) byteBuffer).limit(byteBuffer.position() + g2);
        l.put(byteBuffer);
        ((Buffer) byteBuffer).limit(limit);
        int i3 = i2 - g2;
        int i4 = this.bufferedBytes - g;
        this.bufferedBytes = i4;
        byte[] bArr = this.buffer;
        System.arraycopy(bArr, g, bArr, 0, i4);
        byte[] bArr2 = this.buffer;
        if (bArr2.length != i) {
            bArr2 = Arrays.copyOf(bArr2, i);
            this.buffer = bArr2;
        }
        byteBuffer.get(bArr2, this.bufferedBytes, i3);
        this.bufferedBytes += i3;
        ((Buffer) l).flip();
    }

    @Override
    public final long g(long j) {
        if (!this.b.equals(PcmFormat.e)) {
            int i = this.leadingSilenceFrames;
            if (i != 0 || this.paddingFrames != 0) {
                return Math.max(0L, j - BundleSanitizer.I(this.b.a, (long) (this.paddingFrames + i)));
            }
            return j;
        }
        return j;
    }

    @Override
    public final PcmFormat h(PcmFormat format) throws AudioProcessor$UnhandledAudioFormatException {
        if (BundleSanitizer.z(format.c)) {
            this.isActive = true;
            return format;
        }
        throw new AudioProcessor$UnhandledAudioFormatException(format);
    }

    @Override
    public final void i() {
        if (this.isActive) {
            this.isActive = false;
            this.skipRemaining = this.leadingSilenceFrames * this.b.d;
        }
        this.bufferedBytes = 0;
        this.endOfStreamQueued = false;
        if (a()) {
            this.buffer = new byte[this.paddingFrames * this.b.d];
        } else {
            this.buffer = BundleSanitizer.b;
        }
    }

    @Override
    public final void j() {
        int min;
        if (!this.endOfStreamQueued) {
            int i = this.bufferedBytes;
            if (i > 0) {
                this.endOfStreamQueued = true;
                if (this.isActive) {
                    min = i;
                } else {
                    min = Math.min(i, this.paddingFrames * this.b.d);
                }
                this.trimmedFrameCount += min / this.b.d;
                this.bufferedBytes -= min;
            }
        }
    }

    @Override
    public final void k() {
        this.buffer = BundleSanitizer.b;
        this.leadingSilenceFrames = 0;
        this.paddingFrames = 0;
        this.isActive = false;
        this.skipRemaining = 0;
        this.bufferedBytes = 0;
        this.endOfStreamQueued = false;
    }
}
