package unnamed;

import java.time.Duration;

public final class SessionMetricsRecorder {
	public static void recordTimedEvent(int i, int i2, int i3,
			Duration duration, boolean z, int i4, int i5) {
		if (i3 == 7) {
			ProtoUtil.throwUnknownEnum();
			throw null;
		}
		int sessionType = SessionTypeMapper.toProto(i3);
		int indexChecked = StatusCodeMapper.toIndexChecked(i4);
		long durationValue = DurationConverter.convert(duration.toMillis());
		if (i == 15) {
			ProtoUtil.throwUnknownEnum();
			throw null;
		}
		StatsLogWriter.writeStatsEvent(sessionType, indexChecked, durationValue,
				EventTypeMapper.toProto(i), i2,
				z ? OutcomeMapper.toProto(2) : OutcomeMapper.toProto(3), i5);
	}

	public static void recordTimedEventSimple(Duration duration, int i, int i2) {
		StatsLogWriter.writeStatsEvent(SessionTypeMapper.toProto(2),
				StatusCodeMapper.toIndexChecked(i),
				DurationConverter.convert(duration.toMillis()),
				EventTypeMapper.toProto(1), 0,
				i == 4
						? OutcomeMapper.toProto(3)
						: OutcomeMapper.toProto(2),
				i2);
	}
}
