/*
 * Processes interleaved 16-bit audio kept in short arrays, where a sample's index is its frame
 * times mConfig.channelCount plus its channel. Input bytes are appended after mConfig.inputFrames
 * frames. Input can be averaged into mDownmixBuffer and searched for a repeating period, and the
 * difference ratios that search leaves gate later searches through isPitchSearchNeeded. Output is
 * built by crossfading input segments or interpolating source frames, then copied out to a
 * ByteBuffer. The ensure*Capacity calls grow the arrays ahead of such writes, since an index past
 * an array's end throws.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

public final class AudioBufferHelper implements AudioBuffers {
    public short[] mDownmixBuffer;
    public short[] mInputBuffer;
    public short[] mOutputBuffer;
    public short[] mSourceBuffer;
    /**
     * Integer average difference per compared sample at the best and worst periods of the last
     * search; mSavedMinDiffRatio holds an earlier best for comparison.
     */
    public int mMinDiffRatio;
    public int mMaxDiffRatio;
    public int mSavedMinDiffRatio;
    public AudioConfig mConfig;

    @Override // unnamed.AudioBuffers
    public void clearInput(int offset, int frameCount) {
        // offset is a sample index while frameCount counts frames: offset 10 with 3 stereo frames
        // zeroes samples 10 through 15.
        for (int i = 0; i < frameCount * this.mConfig.channelCount; i++) {
            this.mInputBuffer[offset + i] = 0;
        }
    }

    @Override
    public int getBytesPerSample() {
        return 2;
    }

    @Override // unnamed.AudioBuffers
    public void readInput(int byteCount, ByteBuffer byteBuffer) {
        // The short view begins at the byte buffer's current position and reads in that buffer's
        // byte order.
        ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
        // byteCount is in bytes here. Samples are appended after inputFrames frames, and the byte
        // buffer is advanced by hand because the short view has its own position.
        shortBuffer.get(this.mInputBuffer, this.mConfig.inputFrames * this.mConfig.channelCount, byteCount / 2);
        ((Buffer) byteBuffer).position(byteBuffer.position() + byteCount);
    }

    @Override // unnamed.AudioBuffers
    public void writeOutput(int frameCount, ByteBuffer byteBuffer) {
        ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
        // frameCount is in frames here: 3 stereo frames write 6 samples and advance 12 bytes.
        shortBuffer.put(this.mOutputBuffer, 0, frameCount * this.mConfig.channelCount);
        ((Buffer) byteBuffer).position(byteBuffer.position() + ((frameCount << 1) * this.mConfig.channelCount));
    }

    /**
     * Keeps the array while usedFrames plus neededFrames fit; otherwise copies it into room for
     * 1.5 times the current frames plus neededFrames. In stereo, 4096 samples is 2048 frames, and
     * 2000 used plus 100 needed gives (3072 + 100) * 2 = 6344 samples.
     */
    public short[] resizeBuffer(short[] array, int usedFrames, int neededFrames) {
        int length = array.length / this.mConfig.channelCount;
        if (usedFrames + neededFrames <= length) {
            return array;
        }
        return Arrays.copyOf(array, ((length * 3) / 2 + neededFrames) * this.mConfig.channelCount);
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
    public void downmix(int position, int skip) {
        // Averages skip frames across all channels into one sample, so skip = 2 in stereo averages
        // 4 samples. Integer division truncates toward zero.
        int count = this.mConfig.frameCount / skip;
        int samplesPerValue = this.mConfig.channelCount * skip;
        int start = position * this.mConfig.channelCount;
        // With frameCount 100 and skip 2 in stereo, this writes 50 values from 200 samples; frames
        // past count * skip are dropped.
        for (int i = 0; i < count; i++) {
            int sum = 0;
            for (int j = 0; j < samplesPerValue; j++) {
                sum += this.mInputBuffer[(i * samplesPerValue) + start + j];
            }
            this.mDownmixBuffer[i] = (short) (sum / samplesPerValue);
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
        // A zero mMinDiffRatio makes isPitchSearchNeeded return false until a search sets it
        // again.
        this.mSavedMinDiffRatio = 0;
        this.mMinDiffRatio = 0;
        this.mMaxDiffRatio = 0;
    }

    // Returns the period in [minPeriod, maxPeriod] with the lowest average difference and records
    // the lowest and highest average differences.
    public int findPitchPeriod(short[] samples, int position, int minPeriod, int maxPeriod) {
        int start = position * this.mConfig.channelCount;
        int bestPeriod = 0;
        int minDiff = 1;
        int worstPeriod = 255;
        int maxDiff = 0;
        // Compares candidatePeriod consecutive array elements from start with the next
        // candidatePeriod elements, with no channel stride, so samples needs start + 2 * maxPeriod
        // elements.
        for (int candidatePeriod = minPeriod; candidatePeriod <= maxPeriod; candidatePeriod++) {
            int diff = 0;
            for (int i = 0; i < candidatePeriod; i++) {
                diff += Math.abs(samples[start + i] - samples[start + candidatePeriod + i]);
            }
            // Cross-multiplying compares the averages diff/candidatePeriod and minDiff/bestPeriod
            // without dividing. The initial bestPeriod of 0 lets the first candidate win, and ties
            // keep the earlier period. A diff of 50 at period 12 loses to 30 at period 10, because
            // 50 * 10 = 500 is not below 30 * 12 = 360.
            if (diff * bestPeriod < minDiff * candidatePeriod) {
                bestPeriod = candidatePeriod;
                minDiff = diff;
            }
            // If every diff is 0, nothing passes this test and mMaxDiffRatio ends as 0 / 255 = 0.
            if (diff * worstPeriod > maxDiff * candidatePeriod) {
                worstPeriod = candidatePeriod;
                maxDiff = diff;
            }
        }
        // minPeriod must be positive and at most maxPeriod. Otherwise bestPeriod stays 0 and this
        // division fails.
        this.mMinDiffRatio = minDiff / bestPeriod;
        this.mMaxDiffRatio = maxDiff / worstPeriod;
        return bestPeriod;
    }

    @Override
    public int findDownmixPitch(int minPeriod, int maxPeriod) {
        return findPitchPeriod(this.mDownmixBuffer, 0, minPeriod, maxPeriod);
    }

    @Override // unnamed.AudioBuffers
    public int findPitch(int position, int minPeriod, int maxPeriod) {
        return findPitchPeriod(this.mInputBuffer, position, minPeriod, maxPeriod);
    }

    @Override // unnamed.AudioBuffers
    public void crossfade(int frameCount, int channelCount, int outputPosition, int rampDownPosition, int rampUpPosition) {
        short[] outputSamples = this.mOutputBuffer;
        short[] inputSamples = this.mInputBuffer;
        for (int channelIndex = 0; channelIndex < channelCount; channelIndex++) {
            int outIndex = (outputPosition * channelCount) + channelIndex;
            int rampUpIndex = (rampUpPosition * channelCount) + channelIndex;
            int rampDownIndex = (rampDownPosition * channelCount) + channelIndex;
            // A frameCount of 0 skips this loop and its division. With frameCount 4 at step 1, a
            // ramp-down sample of 100 and a ramp-up sample of 200 give (300 + 200) / 4 = 125.
            for (int step = 0; step < frameCount; step++) {
                // Linear fade over frameCount frames: frame 0 takes the rampDownPosition segment
                // fully, and later frames shift weight toward the rampUpPosition segment.
                // channelCount is the channel stride.
                outputSamples[outIndex] = (short) (((inputSamples[rampDownIndex] * (frameCount - step)) + (inputSamples[rampUpIndex] * step)) / frameCount);
                outIndex += channelCount;
                rampDownIndex += channelCount;
                rampUpIndex += channelCount;
            }
        }
    }

    @Override // unnamed.AudioBuffers
    public boolean isPitchSearchNeeded() {
        // True only when the last search left a nonzero mMinDiffRatio, pitchEnabled is nonzero,
        // max is at most three times min, and 2 * min exceeds 3 * saved. Min 10 and max 25 give
        // true for saved 6 (20 > 18) and false for saved 7 (20 <= 21).
        return (this.mMinDiffRatio == 0 || this.mConfig.pitchEnabled == 0 || this.mMaxDiffRatio > this.mMinDiffRatio * 3 || this.mMinDiffRatio * 2 <= this.mSavedMinDiffRatio * 3) ? false : true;
    }

    @Override
    public void saveDiffRatios() {
        this.mSavedMinDiffRatio = this.mMinDiffRatio;
    }

    @Override
    public void interpolate(int position, long oldSampleRate, long newSampleRate) {
        for (int channelIndex = 0; channelIndex < this.mConfig.channelCount; channelIndex++) {
            short[] outputSamples = this.mOutputBuffer;
            // Writes one frame at frame index outputFrames and reads source frames position and
            // position + 1, so both arrays need that room.
            int outIndex = (this.mConfig.outputFrames * this.mConfig.channelCount) + channelIndex;
            short[] sourceSamples = this.mSourceBuffer;
            int sourceIndex = (position * this.mConfig.channelCount) + channelIndex;
            short left = sourceSamples[sourceIndex];
            short right = sourceSamples[this.mConfig.channelCount + sourceIndex];
            // left gets weight ratio/width and right gets the rest, which places the output between
            // source frames position and position+1.
            long ratio = (newSampleRate * (this.mConfig.frameWindow + 1)) - (this.mConfig.frameStride * oldSampleRate);
            // width reduces to newSampleRate. With new rate 48000, old rate 44100, frameWindow 3
            // and frameStride 4, ratio is 192000 - 176400 = 15600, so the sample is (left * 15600
            // + right * 32400) / 48000.
            long width = ((this.mConfig.frameWindow + 1) * newSampleRate) - (this.mConfig.frameWindow * newSampleRate);
            outputSamples[outIndex] = (short) (((left * ratio) + ((width - ratio) * right)) / width);
        }
    }
}
