package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * All buffers hold interleaved 16-bit samples. Frame f, channel c sits at index f * channelCount +
 * c.
 */
public final class AudioBufferHelper implements AudioBuffers {
    public short[] mDownmixBuffer;
    public short[] mInputBuffer;
    public short[] mOutputBuffer;
    public short[] mSourceBuffer;
    public int mMinDiffRatio;
    public int mMaxDiffRatio;
    public int mSavedMinDiffRatio;
    public AudioConfig mConfig;

    @Override // unnamed.AudioBuffers
    public void clearInput(int i, int i2) {
        for (int i3 = 0; i3 < i2 * this.mConfig.channelCount; i3++) {
            this.mInputBuffer[i + i3] = 0;
        }
    }

    @Override
    public int getBytesPerSample() {
        return 2;
    }

    @Override // unnamed.AudioBuffers
    public void readInput(int i, ByteBuffer byteBuffer) {
        ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
        // i is in bytes here. Samples are appended after inputFrames frames, and the byte buffer
        // is advanced by hand because the short view has its own position.
        shortBuffer.get(this.mInputBuffer, this.mConfig.inputFrames * this.mConfig.channelCount, i / 2);
        ((Buffer) byteBuffer).position(byteBuffer.position() + i);
    }

    @Override // unnamed.AudioBuffers
    public void writeOutput(int i, ByteBuffer byteBuffer) {
        ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
        // i is in frames here: 3 stereo frames write 6 samples and advance 12 bytes.
        shortBuffer.put(this.mOutputBuffer, 0, i * this.mConfig.channelCount);
        ((Buffer) byteBuffer).position(byteBuffer.position() + ((i << 1) * this.mConfig.channelCount));
    }

    public short[] resizeBuffer(short[] sArr, int i, int i2) {
        int length = sArr.length / this.mConfig.channelCount;
        if (i + i2 <= length) {
            return sArr;
        }
        // The buffer grows to 1.5 times its current frames plus the request. For example, 100
        // frames asking for 40 more becomes 190 frames.
        return Arrays.copyOf(sArr, ((length * 3) / 2 + i2) * this.mConfig.channelCount);
    }

    @Override
    public Object getInputBuffer() {
        return this.mInputBuffer;
    }

    @Override
    public Object getOutputBuffer() {
        return this.mOutputBuffer;
    }

    @Override
    public Object getSourceBuffer() {
        return this.mSourceBuffer;
    }

    @Override // unnamed.AudioBuffers
    public void downmix(int i, int i2) {
        // Averages i2 frames across all channels into one sample, so i2 = 2 in stereo averages 4
        // samples. Integer division truncates toward zero.
        int i3 = this.mConfig.frameCount / i2;
        int i4 = this.mConfig.channelCount * i2;
        int i5 = i * this.mConfig.channelCount;
        for (int i6 = 0; i6 < i3; i6++) {
            int i7 = 0;
            for (int i8 = 0; i8 < i4; i8++) {
                i7 += this.mInputBuffer[(i6 * i4) + i5 + i8];
            }
            this.mDownmixBuffer[i6] = (short) (i7 / i4);
        }
    }

    @Override // unnamed.AudioBuffers
    public void ensureInputCapacity(int i) {
        this.mInputBuffer = resizeBuffer(this.mInputBuffer, this.mConfig.inputFrames, i);
    }

    @Override // unnamed.AudioBuffers
    public void ensureOutputCapacity(int i) {
        this.mOutputBuffer = resizeBuffer(this.mOutputBuffer, this.mConfig.outputFrames, i);
    }

    @Override // unnamed.AudioBuffers
    public void ensureSourceCapacity(int i) {
        this.mSourceBuffer = resizeBuffer(this.mSourceBuffer, this.mConfig.sourceFrames, i);
    }

    @Override // unnamed.AudioBuffers
    public void flush() {
        this.mSavedMinDiffRatio = 0;
        this.mMinDiffRatio = 0;
        this.mMaxDiffRatio = 0;
    }

    // Returns the period in [i2, i3] with the lowest average difference and records the
    // lowest and highest average differences.
    public int findPitchPeriod(short[] sArr, int i, int i2, int i3) {
        int i4 = i * this.mConfig.channelCount;
        int i5 = 0;
        int i6 = 1;
        int i7 = 255;
        int i8 = 0;
        for (int i9 = i2; i9 <= i3; i9++) {
            int i10 = 0;
            for (int i11 = 0; i11 < i9; i11++) {
                i10 += Math.abs(sArr[i4 + i11] - sArr[i4 + i9 + i11]);
            }
            // Cross-multiplying compares average differences without division. The starting values
            // make the first period win the minimum, and any nonzero difference win the maximum.
            if (i10 * i5 < i6 * i9) {
                i5 = i9;
                i6 = i10;
            }
            if (i10 * i7 > i8 * i9) {
                i7 = i9;
                i8 = i10;
            }
        }
        // i2 must be positive and at most i3. Otherwise i5 stays 0 and this division fails.
        this.mMinDiffRatio = i6 / i5;
        this.mMaxDiffRatio = i8 / i7;
        return i5;
    }

    @Override
    public int findDownmixPitch(int i, int i2) {
        return findPitchPeriod(this.mDownmixBuffer, 0, i, i2);
    }

    @Override // unnamed.AudioBuffers
    public int findPitch(int i, int i2, int i3) {
        return findPitchPeriod(this.mInputBuffer, i, i2, i3);
    }

    @Override // unnamed.AudioBuffers
    public void crossfade(int i, int i2, int i3, int i4, int i5) {
        short[] sArr = this.mOutputBuffer;
        short[] sArr2 = this.mInputBuffer;
        for (int i6 = 0; i6 < i2; i6++) {
            int i7 = (i3 * i2) + i6;
            int i8 = (i5 * i2) + i6;
            int i9 = (i4 * i2) + i6;
            for (int i10 = 0; i10 < i; i10++) {
                // Linear fade over i frames: frame 0 takes the i4 segment fully, and later frames
                // shift weight toward the i5 segment. i2 is the channel stride.
                sArr[i7] = (short) (((sArr2[i9] * (i - i10)) + (sArr2[i8] * i10)) / i);
                i7 += i2;
                i9 += i2;
                i8 += i2;
            }
        }
    }

    @Override // unnamed.AudioBuffers
    public boolean isPitchSearchNeeded() {
        // True only when a minimum ratio exists, pitch is enabled, the maximum is at most three
        // times the minimum, and the minimum exceeds 1.5 times the saved one.
        return (this.mMinDiffRatio == 0 || this.mConfig.pitchEnabled == 0 || this.mMaxDiffRatio > this.mMinDiffRatio * 3 || this.mMinDiffRatio * 2 <= this.mSavedMinDiffRatio * 3) ? false : true;
    }

    @Override
    public void saveDiffRatios() {
        this.mSavedMinDiffRatio = this.mMinDiffRatio;
    }

    @Override
    public void interpolate(int i, long j, long j2) {
        for (int i2 = 0; i2 < this.mConfig.channelCount; i2++) {
            short[] sArr = this.mOutputBuffer;
            int i3 = (this.mConfig.outputFrames * this.mConfig.channelCount) + i2;
            short[] sArr2 = this.mSourceBuffer;
            int i4 = (i * this.mConfig.channelCount) + i2;
            short s = sArr2[i4];
            short s2 = sArr2[this.mConfig.channelCount + i4];
            // s gets weight j3/j4 and s2 gets the rest, which places the output between source
            // frames i and i+1.
            long j3 = (j2 * (this.mConfig.frameWindow + 1)) - (this.mConfig.frameStride * j);
            long j4 = ((this.mConfig.frameWindow + 1) * j2) - (this.mConfig.frameWindow * j2);
            sArr[i3] = (short) (((s * j3) + ((j4 - j3) * s2)) / j4);
        }
    }
}
