/*
 * Derives bits per second from a byte size and a duration in microseconds, rounded half up.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class BitrateUtil {

    public static int computeBitrate(
            long sizeInBytes,
            long durationUs
    ) {
        if (sizeInBytes <= 0L || durationUs <= 0L) {
            return Integer.MIN_VALUE + 1;
        }

        // Example: 1,000 bytes over 2,000,000 µs gives 1000 × 8,000,000 / 2,000,000 = 4000.
        long bitrate = AdConstants.multiplyThenDivide(sizeInBytes, 8000000L, durationUs, RoundingMode.HALF_UP);
        return (bitrate > 0L && bitrate <= Integer.MAX_VALUE) ? (int) bitrate : Integer.MIN_VALUE + 1;
    }
}
