/*
 * Works out a stream's duration in microseconds from its sample count, unit size and optional
 * leading and trailing byte counts.
 */
package unnamed;

public final class FrameDurationCalculator {
    public int leadingBytes;
    public int trailingBytes;
    public long sampleCount;
    public StreamFormat formatInfo;

    public final long getDurationUs() {
        // -1 and 0 samples both give the sentinel Long.MIN_VALUE + 1, which is also returned when
        // no bytes remain.
        if (this.sampleCount == -1 || this.sampleCount == 0) {
            return -9223372036854775807L;
        }
        long totalBytes = this.sampleCount * this.formatInfo.unitSize;
        if (this.leadingBytes != -1 && this.trailingBytes != -1) {
            // Trimmed only when both counts are known. For example, 100 samples × 4 = 400, minus
            // 10 + 6, leaves 384, and 383 is converted.
            totalBytes -= this.leadingBytes + this.trailingBytes;
        }
        return totalBytes > 0 ? AdConstants.toDurationUs(this.formatInfo.rate, totalBytes - 1) : -9223372036854775807L;
    }
}
