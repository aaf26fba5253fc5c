/*
 * Converts a frame position to a timestamp in the timeline's time base. The unset marker is
 * returned when the position is 0 or -1, or when the adjusted value is not positive.
 */
package unnamed;

public final class TimestampCalculator {
  public FrameTiming timeline;
  public long position;
  public int offsetMs;
  public int lengthMs;

  /**
   * Returns the timestamp of the current position as long.
   */
  public final long computeTimestamp() {
    long position = this.position;
    // -9223372036854775807L marks an unset time
    long timestamp = -9223372036854775807L;
    if (position != -1L && position != 0L) {
      FrameTiming timeline = this.timeline;
      long scaled = position * timeline.frameSize;
      int offsetMs = this.offsetMs;
      if (offsetMs != -1) {
        int lengthMs = this.lengthMs;
        if (lengthMs != -1) {
          // The sum is subtracted only when both offsetMs and lengthMs are set, that is, not -1.
          // For example, position 10, frameSize 4, offset 3 and length 5 give 40 - 8 = 32.
          scaled -= (long) (offsetMs + lengthMs);
        }
      }
      if (scaled > 0L) {
        // One is subtracted before scaling, so 32 is scaled as 31. A scaled value of 0 or less
        // keeps the unset marker.
        timestamp = TimeUtil.scaleLargeTimestamp(timeline.timeBase, scaled - 1L);
      }
    }
    return timestamp;
  }
}
