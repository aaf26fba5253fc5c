package unnamed;

/** An interpolator with a linear curve between keyframes. */
public final class KeyframeInterpolator implements ProgressInterpolator {
  // The entry for each keyframe spans 3 consecutive array slots; the second holds
  // its time and the third its value.
  public float[] keyframes;

  /**
   * The tolerance is 0.01, so 0.505 and 0.5 count as equal.
   */
  public static boolean approxEquals(float a, float b) {
    return Math.abs(a - b) < 0.01f;
  }

  public final float getKeyTime(int index) {
    return keyframes[3 * index + 1];
  }

  public final float getKeyValue(int index) {
    return keyframes[3 * index + 2];
  }

  @Override
  public final float getInterpolation(float progress) {
    // Progress at or outside 0 and 1 is clamped without reading any keyframe.
    if (progress <= 0.0f) {
      return 0.0f;
    } else if (progress >= 1.0f) {
      return 1.0f;
    } else {
      // Binary search for the two keyframes around the given progress.
      int max = keyframes.length / 3 - 1;
      int min = 0;
      // Keyframe times must ascend; the loop ends with min and max as neighbours.
      while (max - min > 1) {
        int mid = (max + min) / 2;
        if (progress < this.getKeyTime(mid)) {
          max = mid;
        } else {
          min = mid;
        }
      }

      float timeRange = getKeyTime(max) - getKeyTime(min);
      // Two keyframes at the same time would divide by zero, so the earlier value is used.
      if (timeRange == 0.0f) {
        return getKeyValue(min);
      }
      // With times 0.2 and 0.6, values 0 and 1, a progress of 0.3 gives 0.25.
      float timeInKeyframe = (progress - getKeyTime(min)) / timeRange;
      float valueRange = getKeyValue(max) - getKeyValue(min);

      return getKeyValue(min) + timeInKeyframe * valueRange;
    }
  }
}
