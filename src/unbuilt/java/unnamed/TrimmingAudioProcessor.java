/*
 * Drops leading input frames and holds back a tail of paddingFrames frames that is discarded at
 * end of stream, counting sizes in bytes as frames times b.d. h accepts a format and marks a
 * pending setup; the next i consumes that mark to arm the leading skip. d skips, emits all but the
 * held tail and keeps the tail in buffer. j drops the tail, c sends any remaining held bytes once
 * the base has ended, and every dropped frame is added to trimmedFrameCount.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class TrimmingAudioProcessor extends AudioProcessorBase {
    public byte[] buffer;
    public int bufferedBytes;
    public boolean endOfStreamQueued;
    public boolean isActive;
    public int leadingSilenceFrames;
    public int paddingFrames;
    /**
     * Bytes still to drop from the start of the input; armed by i and consumed by d.
     */
    public int skipRemaining;
    public long trimmedFrameCount;

    @Override
    public final boolean a() {
        // There is work only if the base agrees and there is a pending or armed leading skip, a
        // padding tail, held bytes, or data remaining in g.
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
        // Example: with skipRemaining 6 and 10 bytes in, 6 are skipped, 6 / b.d frames are counted
        // and 4 go on.
        int min = Math.min(i, this.skipRemaining);
        this.trimmedFrameCount += min / this.b.d;
        this.skipRemaining -= min;
        ((Buffer) byteBuffer).position(position + min);
        int remaining = i - min;
        if (remaining == 0) {
            return;
        }
        // New input means a later j must drop a tail again.
        this.endOfStreamQueued = false;
        if (this.isActive) {
            i = this.buffer.length;
        } else {
            i = this.paddingFrames * this.b.d;
        }
        // Everything beyond the last i bytes can go out. For example, an 8-byte tail with 8 bytes
        // held and 12 new gives 12 output bytes, and the result is 0 when held plus new fits
        // within the tail.
        int outputSize = Math.max(0, this.bufferedBytes + remaining - i);
        ByteBuffer output = l(outputSize);
        int bufferedBytesOut = BundleSanitizer.g(outputSize, 0, this.bufferedBytes);
        output.put(this.buffer, 0, bufferedBytesOut);
        int inputBytesOut = BundleSanitizer.g(outputSize - bufferedBytesOut, 0, remaining);
        ((Buffer) byteBuffer).limit(byteBuffer.position() + inputBytesOut);
        output.put(byteBuffer);
        ((Buffer) byteBuffer).limit(limit);
        int leftover = remaining - inputBytesOut;
        int keptBytes = this.bufferedBytes - bufferedBytesOut;
        this.bufferedBytes = keptBytes;
        byte[] bArr = this.buffer;
        // Moves the held bytes not yet sent to the front of buffer.
        System.arraycopy(bArr, bufferedBytesOut, bArr, 0, keptBytes);
        byte[] endBuffer = this.buffer;
        if (endBuffer.length != i) {
            endBuffer = Arrays.copyOf(endBuffer, i);
            this.buffer = endBuffer;
        }
        byteBuffer.get(endBuffer, this.bufferedBytes, leftover);
        this.bufferedBytes += leftover;
        ((Buffer) output).flip();
    }

    @Override
    public final long g(long durationUs) {
        if (!this.b.equals(PcmFormat.e)) {
            int i = this.leadingSilenceFrames;
            if (i != 0 || this.paddingFrames != 0) {
                // Subtracts the time of the leading and padding frames as given by
                // BundleSanitizer.I, never going below 0; for example, 1000 minus 300 gives 700,
                // and 1000 minus 1500 gives 0.
                return Math.max(0L, durationUs - BundleSanitizer.I(this.b.a, (long) (this.paddingFrames + i)));
            }
            return durationUs;
        }
        return durationUs;
    }

    @Override
    public final PcmFormat h(PcmFormat format) throws AudioProcessor$UnhandledAudioFormatException {
        // A format is accepted only when BundleSanitizer.z passes for its c; the flag set here is
        // consumed by the next i.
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
            // This must come before the a() call below, which now reads skipRemaining because
            // isActive is already false.
            this.skipRemaining = this.leadingSilenceFrames * this.b.d;
        }
        this.bufferedBytes = 0;
        this.endOfStreamQueued = false;
        // The tail buffer is sized only when there is trimming work; otherwise it becomes
        // BundleSanitizer.b.
        if (a()) {
            this.buffer = new byte[this.paddingFrames * this.b.d];
        } else {
            this.buffer = BundleSanitizer.b;
        }
    }

    @Override
    public final void j() {
        int min;
        // Runs once per end of stream. Held bytes are dropped as trimmed frames: all of them if a
        // setup is pending, otherwise at most the padding tail. For example, 12 held with padding
        // 2 and b.d 4 drops 8 bytes, counts 2 frames and leaves 4 for c.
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
        // Clears the settings and stream state; trimmedFrameCount keeps its value.
        this.buffer = BundleSanitizer.b;
        this.leadingSilenceFrames = 0;
        this.paddingFrames = 0;
        this.isActive = false;
        this.skipRemaining = 0;
        this.bufferedBytes = 0;
        this.endOfStreamQueued = false;
    }
}
