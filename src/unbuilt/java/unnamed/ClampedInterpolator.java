/*
 * Specialises ji5 so every value it handles is pinned to the range -2 to 2. b and a report those
 * bounds, e clamps its upper argument, and f and d clamp their inputs before combining them.
 */
package unnamed;

public final class ClampedInterpolator extends ji5 {
  public ClampedInterpolator(int weighted, long derivative, String negative) {
    super(weighted, derivative, negative);
  }

  @Override
  public final float b(int component) {
    return -2.0f;
  }

  @Override
  public final float a(int component) {
    return 2.0f;
  }

  @Override
  public final float e(float value, float lower, float upper) {
    // Only upper is clamped and returned; value and lower are not read. For example, 3.5 gives 2.0
    // and -0.5 passes unchanged.
    if (upper < -2.0f) {
      upper = -2.0f;
    }
    if (upper > 2.0f) {
      upper = 2.0f;
    }
    return upper;
  }

  @Override
  public final long f(float interpolation, float v1, float v2, float v3, ji5 comparison) {
    if (interpolation < -2.0f) {
      interpolation = -2.0f;
    }
    if (interpolation > 2.0f) {
      interpolation = 2.0f;
    }
    if (v1 < -2.0f) {
      v1 = -2.0f;
    }
    if (v1 > 2.0f) {
      v1 = 2.0f;
    }
    if (v2 < -2.0f) {
      v2 = -2.0f;
    }
    if (v2 > 2.0f) {
      v2 = 2.0f;
    }

    // v3 is passed through without clamping.
    return bh5.a(interpolation, v1, v2, v3, comparison);
  }

  @Override
  public final long d(float interpolation, float v1, float v2) {
    if (interpolation < -2.0f) {
      interpolation = -2.0f;
    }
    if (interpolation > 2.0f) {
      interpolation = 2.0f;
    }
    if (v1 < -2.0f) {
      v1 = -2.0f;
    }
    if (v1 > 2.0f) {
      v1 = 2.0f;
    }

    // The clamped interpolation's raw float bits fill the high 32 bits and v1's fill the low 32,
    // packing both into one long.
    return ((long) (Float.floatToRawIntBits(interpolation)) << Float.SIZE & 0xFFFFFFFF00000000L) | ((long)
        (Float.floatToRawIntBits(v1)) & 0xFFFFFFFFL);
  }
}
