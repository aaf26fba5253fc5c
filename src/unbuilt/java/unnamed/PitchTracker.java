/*
 * Holds float sample buffers, interleaved by channel, and implements AudioBuffers over them.
 * readInto appends bytes to history after the frames already counted in info, and writeFrom copies
 * frames out of output. The grow methods enlarge each buffer before such copies. computeLag scans
 * a range of candidate lags for the smallest and largest mean absolute difference and stores them
 * in sum and error; isStable compares these with previousError, which commitEnergy sets and flush
 * clears. interpolate and fillOutput write blended samples into output.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * @class PitchTracker
 * @brief Float sample buffers for pitch analysis. Estimates the pitch lag by summed absolute differences, averages and interpolates samples, and resamples the input buffer into the output buffer.
 */
public final class PitchTracker implements AudioBuffers {
    /**
     * One mean per group of skip frames, filled by averageRange and scanned by findLagInHistory.
     */
    public float[] averages;
    public float[] history;
    public float[] input;
    public float[] output;
    /**
     * sum and error hold the best and worst per-sample mean difference from the last computeLag;
     * previousError holds the sum that commitEnergy saved.
     */
    public double sum;
    public double error;
    public double previousError;
    public AudioConfig info;

    @Override
    public final void readInto(int bytes, ByteBuffer buffer) {
        // Writes starting at inputFrameCount * channelCount, just after the samples already held
        // in history; bytes / 4 converts the byte count to floats, so 64 bytes become 16 floats.
        // The float view has its own position, so the byte buffer's position is advanced by hand
        // afterwards.
        buffer.asFloatBuffer().get(this.history, this.info.inputFrameCount * this.info.channelCount, bytes / 4);
        ((Buffer) buffer).position(buffer.position() + bytes);
    }

    @Override
    public final void writeFrom(int frames, ByteBuffer buffer) {
        int channelCount = this.info.channelCount;
        // The float view does not move the byte buffer, so its position is then advanced by frames
        // * channelCount * 4 bytes; 10 stereo frames move it 80 bytes.
        buffer.asFloatBuffer().put(this.output, 0, frames * channelCount);
        ((Buffer) buffer).position(buffer.position() + (frames << 2) * channelCount);
    }

    @Override
    public final void clearRange(int start, int frames) {
        // Zeroes channelCount * frames samples starting at index start, which is used as a sample
        // index here, not as a frame index.
        for (int index = 0; index < this.info.channelCount * frames; index++) {
            this.history[start + index] = 0.0f;
        }
    }

    @Override
    public final void averageRange(int start, int skip) {
        AudioConfig audioConfig = this.info;
        // Integer division drops any partial group: with maxRequiredFrameCount 100 and skip 3,
        // count is 33. Each average covers skip frames across all channels, so in stereo with skip
        // 3 each average covers 6 samples.
        int count = audioConfig.maxRequiredFrameCount / skip;
        int channelCount = audioConfig.channelCount;
        int samplesPerAverage = skip * channelCount;
        int offset = start * channelCount;
        for (int i = 0; i < count; i++) {
            double d = 0.0d;
            for (int j = 0; j < samplesPerAverage; j++) {
                d += this.history[(i * samplesPerAverage) + offset + j];
            }
            this.averages[i] = (float) (d / samplesPerAverage);
        }
    }

    @Override
    public final int findLag(int start, int minLag, int maxLag) {
        return computeLag(start, minLag, maxLag, this.history);
    }

    @Override
    public final void ensureOutputCapacity(int frames) {
        // Output is reallocated only when outputFrameCount + frames exceeds its current capacity
        // in frames.
        this.output = growArray(this.output, this.info.outputFrameCount, frames);
    }

    @Override
    public final void flush() {
        this.previousError = 0.0d;
        this.sum = 0.0d;
        this.error = 0.0d;
    }

    @Override
    public final boolean isStable() {
        double total = this.sum;
        // Not stable when sum is 0, when previousPeriod is 0, when error exceeds three times sum,
        // or when twice sum is at most three times previousError. For example, with sum 1, error 2
        // and previousError 0.5, it is stable if previousPeriod is non-zero, because 2 is not
        // above 3 and 2 is above 1.5.
        return (total == 0.0d || this.info.previousPeriod == 0 || this.error > total * 3.0d || total * 2.0d <= this.previousError * 3.0d) ? false : true;
    }

    @Override
    public final void interpolate(int frameCount, int channelCount, int outPos, int startPos, int endPos) {
        float[] out = this.output;
        float[] in = this.history;
        for (int channel = 0; channel < channelCount; channel++) {
            int outIndex = (outPos * channelCount) + channel;
            int endIndex = (endPos * channelCount) + channel;
            int startIndex = (startPos * channelCount) + channel;
            for (int t = 0; t < frameCount; t++) {
                // Linear cross-fade: at t = 0 the output is the start sample, and the weight moves
                // toward the end sample as t grows; with frameCount 4 and t = 1 the result is 3/4
                // start plus 1/4 end. A frameCount of 0 skips the loop, so no division takes
                // place.
                out[outIndex] = ((in[startIndex] * (frameCount - t)) + (in[endIndex] * t)) / frameCount;
                outIndex += channelCount;
                startIndex += channelCount;
                endIndex += channelCount;
            }
        }
    }

    @Override
    public final void ensureHistoryCapacity(int frames) {
        this.history = growArray(this.history, this.info.inputFrameCount, frames);
    }

    @Override
    public final int findLagInHistory(int minLag, int maxLag) {
        return computeLag(0, minLag, maxLag, this.averages);
    }

    @Override
    public final void fillOutput(int position, long oldSampleRate, long newSampleRate) {
        for (int channel = 0; channel < this.info.channelCount; channel++) {
            float[] out = this.output;
            AudioConfig audioConfig = this.info;
            // Writes one frame at index outputFrameCount, the end of the filled output, so that
            // slot must already exist.
            int outIndex = (audioConfig.outputFrameCount * audioConfig.channelCount) + channel;
            float[] in = this.input;
            int inIndex = (position * audioConfig.channelCount) + channel;
            float left = in[inIndex];
            float right = in[inIndex + audioConfig.channelCount];
            // Blends the sample at position with the next one, weighted by where newRatePosition
            // falls between oldRatePosition and oldRatePosition + 1 on a scale shared by both
            // rates. For example, with old rate 3, new rate 2 and both positions 1, newPosition is
            // 3, rightPosition is 4, ratio is 1 and width is 2, so the output is half left plus
            // half right.
            long newPosition = audioConfig.newRatePosition * oldSampleRate;
            long rightPosition = (audioConfig.oldRatePosition + 1) * newSampleRate;
            long ratio = rightPosition - newPosition;
            long width = rightPosition - (newSampleRate * audioConfig.oldRatePosition);
            out[outIndex] = (((left * ratio) + ((width - ratio) * right)) / width);
        }
    }

    @Override
    public final void commitEnergy() {
        this.previousError = this.sum;
    }

    @Override
    public final Object getHistory() {
        return this.history;
    }

    @Override
    public final Object getOutput() {
        return this.output;
    }

    @Override
    public final Object getInput() {
        return this.input;
    }

    @Override
    public final void ensureInputCapacity(int frames) {
        this.input = growArray(this.input, this.info.pitchFrameCount, frames);
    }

    @Override
    public final int bytesPerSample() {
        return 4;
    }

    public final float[] growArray(float[] buffer, int used, int extra) {
        int channelCount = this.info.channelCount;
        int length = buffer.length / channelCount;
        // Returns the same array when used + extra frames fit; otherwise it copies into 1.5 times
        // the current frame count plus extra. With 2 channels, 100 frames, used 90 and extra 20,
        // the new array holds (150 + 20) * 2 = 340 floats.
        return used + extra <= length ? buffer : Arrays.copyOf(buffer, (((length * 3) / 2) + extra) * channelCount);
    }

    public final int computeLag(int start, int minLag, int maxLag, float[] samples) {
        int offset = this.info.channelCount * start;
        // Because bestLag starts at 0, the first lag always wins: 0 * diff < lag * 1 for any
        // positive lag. Because worstDiff starts at 0, any first positive diff becomes the worst.
        double bestDiff = 1.0d;
        double worstDiff = 0.0d;
        int bestLag = 0;
        int worstLag = 255;
        for (int lag = minLag; lag <= maxLag; lag++) {
            double diff = 0.0d;
            for (int k = 0; k < lag; k++) {
                diff += Math.abs(samples[offset + k] - samples[offset + lag + k]);
            }
            // Comparing bestLag * diff with lag * bestDiff ranks diff / lag against bestDiff /
            // bestLag without dividing, so lags are ordered by mean difference per sample.
            if (bestLag * diff < lag * bestDiff) {
                bestDiff = diff;
                bestLag = lag;
            }
            if (worstLag * diff > lag * worstDiff) {
                worstDiff = diff;
                worstLag = lag;
            }
        }
        // These per-sample means are what isStable reads later.
        this.sum = bestDiff / bestLag;
        this.error = worstDiff / worstLag;
        return bestLag;
    }
}
