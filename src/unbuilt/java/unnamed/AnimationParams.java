/*
 * Holds two ByteReader values, a repeat count, two direction flags and a millisecond delay, and
 * passes the owning track to SampleTrackBase.
 */
package unnamed;

public final class AnimationParams extends SampleTrackBase {
	public ByteReader startValue;
	public ByteReader endValue;
	public int repeatCount;
	public boolean reversed;
	public boolean autoReverse;
	public int delayMillis;

	public AnimationParams(SampleTrack owner) {
		super(owner);
	}
}
