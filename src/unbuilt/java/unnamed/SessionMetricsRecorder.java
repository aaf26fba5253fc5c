/*
 * Writes one stats event for a timed session. It maps each int code to its proto value and
 * converts the duration from its millisecond count before writing.
 */
package unnamed;

import java.time.Duration;

public final class SessionMetricsRecorder {
	public static void recordTimedEvent(int eventType, int featureId, int sessionKind,
			Duration duration, boolean enabled, int statusCode, int errorLevel) {
		// Session kind 7 and event type 15 are rejected through throwUnknownEnum before anything
		// is written.
		if (sessionKind == 7) {
			ProtoUtil.throwUnknownEnum();
			throw null;
		}
		int sessionType = SessionTypeMapper.toProto(sessionKind);
		int indexChecked = StatusCodeMapper.toIndexChecked(statusCode);
		long durationValue = DurationConverter.convert(duration.toMillis());
		if (eventType == 15) {
			ProtoUtil.throwUnknownEnum();
			throw null;
		}
		// When enabled is true the outcome is mapped from 2, and otherwise from 3.
		StatsLogWriter.writeStatsEvent(sessionType, indexChecked, durationValue,
				EventTypeMapper.toProto(eventType), featureId,
				enabled ? OutcomeMapper.toProto(2) : OutcomeMapper.toProto(3), errorLevel);
	}

	/**
	 * Fixes session kind 2, event type 1 and feature 0. Status code 4 gives outcome 3, and any
	 * other code gives outcome 2.
	 */
	public static void recordTimedEventSimple(Duration duration, int statusCode, int errorLevel) {
		StatsLogWriter.writeStatsEvent(SessionTypeMapper.toProto(2),
				StatusCodeMapper.toIndexChecked(statusCode),
				DurationConverter.convert(duration.toMillis()),
				EventTypeMapper.toProto(1), 0,
				statusCode == 4
						? OutcomeMapper.toProto(3)
						: OutcomeMapper.toProto(2),
				errorLevel);
	}
}
