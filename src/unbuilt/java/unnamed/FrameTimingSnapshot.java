/*
 * Presents a ReadAloudPlayer's fields through both PlaybackClock and TextRange2 without copying
 * them, so each getter reads the current value in timing. timing must be set before any getter is
 * called.
 */
package unnamed;

/**
 * A {@link TextRange2} implementation where ranges are derived from
 * {@link ReadAloudPlayer} timings.
 */
public final class FrameTimingSnapshot implements PlaybackClock, TextRange2 {
	public ReadAloudPlayer timing;

	@Override
	public int indexOffset() {
		return 0;
	}

	/**
	 * The end index comes from timing.height and the start index from timing.width. indexOffset is
	 * fixed at 0, so absolute and relative indexes coincide.
	 */
	@Override
	public int absoluteEndIndex() {
		return timing.height;
	}

	/**
	 * Both position getters return the same startTime, so the absolute and relative positions
	 * never differ.
	 */
	@Override
	public long absolutePositionNanos() {
		return timing.startTime;
	}

	@Override
	public int absoluteStartIndex() {
		return timing.width;
	}

	@Override
	public long positionNanos() {
		return timing.startTime;
	}

	@Override
	public int state() {
		return timing.rate;
	}

	@Override
	public long totalDurationNanos() {
		return timing.duration;
	}
}
