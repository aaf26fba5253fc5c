/*
 * Interpolates a float between an initial and a target value along an easing curve, over a window
 * that starts at startNanos. Play time is clamped to the range from 0 to durationNanos. Velocity
 * is derived numerically from the value function, and the reported duration is the window's end
 * time.
 */
package unnamed;

public final class EasedFloatAnimation implements FloatTimingSpec {

  public int easingMode;

  public EasingCurve easing;

  public long durationNanos;

  public long startNanos;

  @Override
  public final float getValueFromNanos(
      long animationClockTimeNanos,
      float initialValue,
      float targetValue,
      float initialVelocity) {
    long playTimeNanos = animationClockTimeNanos - startNanos;
    long duration = this.durationNanos;
    if (playTimeNanos < 0L) {
      playTimeNanos = 0L;
    }
    long clampedTime = playTimeNanos > duration ? duration : playTimeNanos;
    // When easingMode is 0 the fraction is fixed at 1, so the curve is always evaluated at its
    // end. Otherwise, for example, 250 ms into a 1000 ms duration gives 0.25.
    float fraction = this.easingMode == 0 ? 1f : (float) clampedTime / duration;
    float f = this.easing.transform(fraction);
    // Linear blend of the eased fraction: f = 0 gives initialValue and f = 1 gives targetValue.
    // For example, initial 10, target 20 and f 0.25 give 12.5.
    return initialValue * (1.0f - f) + targetValue * f;
  }

  @Override
  public final float getVelocityFromNanos(
      long animationClockTimeNanos,
      float initialValue,
      float targetValue,
      float initialVelocity) {
    long playTimeNanos = animationClockTimeNanos - startNanos;
    long duration = this.durationNanos;
    if (playTimeNanos < 0L) {
      playTimeNanos = 0L;
    }
    if (playTimeNanos > duration) {
      playTimeNanos = duration;
    }
    // At zero play time the supplied initialVelocity is returned unchanged. Otherwise, values of
    // 12.0 and 12.01 one millisecond apart give 10 units per second. A sample less than 1 ms into
    // the window compares against the start value, because negative play time clamps to 0.
    if (playTimeNanos != 0L) {
      // Value change over the preceding millisecond, scaled to one second
      float previousValue = getValueFromNanos(startNanos + playTimeNanos - 1000000L, initialValue, targetValue, initialVelocity);
      initialVelocity = (getValueFromNanos(startNanos + playTimeNanos, initialValue, targetValue, initialVelocity) - previousValue) * 1000.0f;
    }
    return initialVelocity;
  }

  @Override
  public final long getDurationNanos(
      float initialValue,
      float targetValue,
      float initialVelocity) {
    // Returns the clock time at which the animation ends, startNanos plus durationNanos, whatever
    // the arguments are.
    return startNanos + durationNanos;
  }
}
