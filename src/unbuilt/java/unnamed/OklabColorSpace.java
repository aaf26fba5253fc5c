/*
 * Oklab color space. The static setup builds, once, a cone matrix adapted between two white
 * points, an opponent matrix, and the inverses of both. toXy and toZ clamp their Oklab input and
 * run the chain backward (inverse opponent, cube, inverse cone), while fromOklab runs it forward
 * (cone, cube root, opponent). The matrices are stored so that m[0], m[3] and m[6] form the first
 * output row.
 */
package unnamed;

public final class OklabColorSpace extends ColorProfile {
  public static final float[] toConeMatrix;
  public static final float[] toOppMatrix;
  public static final float[] fromConeInverse;
  public static final float[] toConeInverse;

  static {
    float[] fArr = new float[9];
    // XYZ to LMS (cone response) matrix
    fArr[0] = 0.818933f;
    fArr[1] = 0.032984544f;
    fArr[2] = 0.0482003f;
    fArr[3] = 0.36186674f;
    fArr[4] = 0.9293119f;
    fArr[5] = 0.26436627f;
    fArr[6] = -0.12885971f;
    fArr[7] = 0.03614564f;
    fArr[8] = 0.6338517f;
    // The fixed matrix is multiplied by a Bradford chromatic adaptation computed from the two
    // white-point arrays, so the stored cone matrix already includes that white-point change.
    float[] multiply3x3 = ColorSpaceUtils.multiply3x3(fArr, ColorSpaceUtils.computeChromaticAdaptation(ChromaticAdaptation.BRADFORD.matrix, new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f}));
    // LMS to Oklab matrix
    float[] fArr2 = new float[9];
    fArr2[0] = 0.21045426f;
    fArr2[1] = 1.9779985f;
    fArr2[2] = 0.025904037f;
    fArr2[3] = 0.7936178f;
    fArr2[4] = -2.4285922f;
    fArr2[5] = 0.78277177f;
    fArr2[6] = -0.004072047f;
    fArr2[7] = 0.4505937f;
    fArr2[8] = -0.80867577f;
    toConeMatrix = multiply3x3;
    toOppMatrix = fArr2;
    // The inverses are computed once here and reused by every toXy and toZ call.
    fromConeInverse = ColorSpaceUtils.invert3x3(multiply3x3);
    toConeInverse = ColorSpaceUtils.invert3x3(fArr2);
  }

  public OklabColorSpace(int i, long j, String str) {
    super(i, j, str);
  }

  @Override // unnamed.ColorProfile
  public final float getMin(int componentIndex) {
    // Component 0 ranges from 0 to 1; every other index, out-of-range ones included, ranges from
    // -0.5 to 0.5.
    return componentIndex == 0 ? 0.0f : -0.5f;
  }

  @Override // unnamed.ColorProfile
  public final float getMax(int componentIndex) {
    return componentIndex == 0 ? 1.0f : 0.5f;
  }

  @Override // unnamed.ColorProfile
  public final long toXy(float adaptedL, float a, float b) {
    float L = adaptedL;
    // Inputs are clamped to the getMin/getMax ranges before conversion: L 1.2 becomes 1.0, and a
    // -0.7 becomes -0.5.
    if (L < 0.0f) {
      L = 0.0f;
    }
    if (L > 1.0f) {
      L = 1.0f;
    }
    float A = a;
    if (A < -0.5f) {
      A = -0.5f;
    }
    if (A > 0.5f) {
      A = 0.5f;
    }
    float B = b;
    if (B < -0.5f) {
      B = -0.5f;
    }
    if (B > 0.5f) {
      B = 0.5f;
    }
    // Oklab to LMS'
    float lp = (toConeInverse[0] * L) + (toConeInverse[3] * A) + (toConeInverse[6] * B);
    float mp = (toConeInverse[1] * L) + (toConeInverse[4] * A) + (toConeInverse[7] * B);
    float sp = (toConeInverse[2] * L) + (toConeInverse[5] * A) + (toConeInverse[8] * B);
    // Un-cube
    float lms_l = lp * lp * lp;
    float lms_m = mp * mp * mp;
    float lms_s = sp * sp * sp;
    // LMS to XYZ
    float x = (fromConeInverse[0] * lms_l) + (fromConeInverse[3] * lms_m) + (fromConeInverse[6] * lms_s);
    float y = (fromConeInverse[1] * lms_l) + (fromConeInverse[4] * lms_m) + (fromConeInverse[7] * lms_s);
    // x goes into the high 32 bits and y into the low 32, both as raw float bits; masking y keeps
    // its sign bit from spreading over x.
    return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
  }

  @Override // unnamed.ColorProfile
  public final float toZ(float adaptedL, float a, float b) {
    // Uses the same clamping and inverse steps as toXy but returns only the z row (entries 2, 5
    // and 8), so the two methods have to be changed together.
    float L = adaptedL;
    if (L < 0.0f) {
      L = 0.0f;
    }
    if (L > 1.0f) {
      L = 1.0f;
    }
    float A = a;
    if (A < -0.5f) {
      A = -0.5f;
    }
    if (A > 0.5f) {
      A = 0.5f;
    }
    float B = b;
    if (B < -0.5f) {
      B = -0.5f;
    }
    if (B > 0.5f) {
      B = 0.5f;
    }
    float lp = (toConeInverse[0] * L) + (toConeInverse[3] * A) + (toConeInverse[6] * B);
    float mp = (toConeInverse[1] * L) + (toConeInverse[4] * A) + (toConeInverse[7] * B);
    float sp = (toConeInverse[2] * L) + (toConeInverse[5] * A) + (toConeInverse[8] * B);
    return (fromConeInverse[2] * (lp * lp * lp)) + (fromConeInverse[5] * (mp * mp * mp)) + (fromConeInverse[8] * (sp * sp * sp));
  }

  @Override // unnamed.ColorProfile
  public final long fromOklab(float L, float a, float b, float alpha, ColorProfile destination) {
    // XYZ to LMS
    float lms_l = (toConeMatrix[0] * L) + (toConeMatrix[3] * a) + (toConeMatrix[6] * b);
    float lms_m = (toConeMatrix[1] * L) + (toConeMatrix[4] * a) + (toConeMatrix[7] * b);
    float lms_s = (toConeMatrix[2] * L) + (toConeMatrix[5] * a) + (toConeMatrix[8] * b);
    // Cube root
    float lp = FloatMath.cbrt(lms_l);
    float mp = FloatMath.cbrt(lms_m);
    float sp = FloatMath.cbrt(lms_s);
    // LMS' to Oklab
    float l = (toOppMatrix[0] * lp) + (toOppMatrix[3] * mp) + (toOppMatrix[6] * sp);
    float a_new = (toOppMatrix[1] * lp) + (toOppMatrix[4] * mp) + (toOppMatrix[7] * sp);
    float b_new = (toOppMatrix[2] * lp) + (toOppMatrix[5] * mp) + (toOppMatrix[8] * sp);
    // The three results are packed with alpha for the destination profile.
    return ColorUtils2.packFloatColor(l, a_new, b_new, alpha, destination);
  }
}
