/*
 * Seek map that is ready at once and reports a fixed duration. For a time, it passes the time
 * mapped by timeProvider, with frame size, bitrate and the data bounds, to
 * Timeline2.interpolateClamped to get a byte position.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements SeekableSource {
   public TimeMapper timeProvider;
   public long durationUs;
   public long frameSize;
   public long bitrate;
   public long dataStart;
   public long dataEnd;

   @Override
   public final SeekPointPair getFrame(long timeUs) {
      long position = Timeline2.interpolateClamped(this.timeProvider.mapTime(timeUs), 0L, this.frameSize, this.bitrate, this.dataStart, this.dataEnd);
      TimeUsPosition point = new TimeUsPosition(timeUs, position);
      // The same point is returned on both sides, so no choice between neighbouring points is
      // offered.
      return new SeekPointPair(point, point);
   }

   @Override
   public final boolean isReady() {
      return true;
   }

   @Override
   public final long getDurationMicros() {
      return this.durationUs;
   }
}
