/*
 * Maps a TimedSample to its timestamp, turning -9223372036854775807 (Long.MIN_VALUE + 1) into 0.
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class TimestampToLong implements ToLongFunction {
	@Override
	public final long applyAsLong(Object obj) {
		long j = ((TimedSample) obj).timestamp;
		return j == -9223372036854775807L ? 0 : j;
	}
}
