/*
 * Color space with one lightness component in [0, 1] and two opponent components in [-0.5, 0.5].
 * It converts to and from XYZ through a linear step, a cube or cube root, and a second linear
 * step. Four 3x3 matrices, built once in the static block, serve both directions; element
 * col*3+row multiplies input col into output row. Decoding first clamps each input to the axis
 * bounds, returns X and Y packed in one long, and computes Z separately.
 */
package unnamed;

public final class ColorSpaceConverter2 extends ColorSpace2 {
   public static final float[] forwardMatrix;
   public static final float[] inverseForwardMatrix;
   public static final float[] inverseMatrix;
   public static final float[] inverseInverseMatrix;

   static {
      // The XYZ-to-cone matrix is a fixed matrix multiplied by a chromatic adaptation between the
      // two given reference vectors. The decoding matrices are its inverse and the inverse of
      // inverseMatrix, precomputed so that each call only multiplies.
      float[] forward = ColorAdaptationUtils.multiplyMatrix3x3(
         new float[]{0.818933F, 0.032984544F, 0.0482003F, 0.36186674F, 0.9293119F, 0.26436627F, -0.12885971F, 0.03614564F, 0.6338517F},
         ColorAdaptationUtils.chromaticAdaptation(ChromaticAdaptations.STANDARD.transform, new float[]{0.964212F, 1.0F, 0.8251883F}, new float[]{0.95042855F, 1.0F, 1.0889004F})
      );
      forwardMatrix = forward;
      inverseMatrix = new float[]{0.21045426F, 1.9779985F, 0.025904037F, 0.7936178F, -2.4285922F, 0.78277177F, -0.004072047F, 0.4505937F, -0.80867577F};
      inverseForwardMatrix = ColorAdaptationUtils.invertMatrix3x3(forward);
      inverseInverseMatrix = ColorAdaptationUtils.invertMatrix3x3(inverseMatrix);
   }

   /**
    * Component 0 tops out at 1; every other index, valid or not, gets 0.5.
    */
   @Override
   public final float getAxisMax(int component) {
      float max;
      if (component == 0) {
         max = 1.0F;
      } else {
         max = 0.5F;
      }

      return max;
   }

   /**
    * Lower bounds mirror getAxisMax: 0 for component 0 and -0.5 for every other index.
    */
   @Override
   public final float getAxisMin(int component) {
      float min;
      if (component == 0) {
         min = 0.0F;
      } else {
         min = -0.5F;
      }

      return min;
   }

   @Override
   public final long labToPackedXyz(float lightness, float a, float b) {
      if (lightness < 0.0F) {
         lightness = 0.0F;
      }

      if (lightness > 1.0F) {
         lightness = 1.0F;
      }

      if (a < -0.5F) {
         a = -0.5F;
      }

      if (a > 0.5F) {
         a = 0.5F;
      }

      if (b < -0.5F) {
         b = -0.5F;
      }

      if (b > 0.5F) {
         b = 0.5F;
      }

      // Undoes the encoding: the inverse of inverseMatrix recovers cube-rooted cone values, cubing
      // restores them, and the inverse forward matrix yields XYZ.
      float[] toLms = inverseInverseMatrix;
      float l = toLms[0] * lightness + toLms[3] * a + toLms[6] * b;
      float m = toLms[1] * lightness + toLms[4] * a + toLms[7] * b;
      float s = toLms[2] * lightness + toLms[5] * a + toLms[8] * b;
      float lCubed = l * l * l;
      float mCubed = m * m * m;
      float sCubed = s * s * s;
      float[] toXyz = inverseForwardMatrix;
      float x = toXyz[0] * lCubed + toXyz[3] * mCubed + toXyz[6] * sCubed;
      float y = toXyz[1] * lCubed + toXyz[4] * mCubed + toXyz[7] * sCubed;
      // X goes in the high 32 bits and Y in the low 32; the mask stops a negative Y's sign
      // extension from overwriting the bits of X.
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   /**
    * Repeats the same clamped decode for Z alone, since the packed long only holds two floats.
    */
   @Override
   public final float labToZ(float lightness, float a, float b) {
      if (lightness < 0.0F) {
         lightness = 0.0F;
      }

      if (lightness > 1.0F) {
         lightness = 1.0F;
      }

      if (a < -0.5F) {
         a = -0.5F;
      }

      if (a > 0.5F) {
         a = 0.5F;
      }

      if (b < -0.5F) {
         b = -0.5F;
      }

      if (b > 0.5F) {
         b = 0.5F;
      }

      float[] toLms = inverseInverseMatrix;
      float l = toLms[0] * lightness + toLms[3] * a + toLms[6] * b;
      float m = toLms[1] * lightness + toLms[4] * a + toLms[7] * b;
      float s = toLms[2] * lightness + toLms[5] * a + toLms[8] * b;
      float[] toXyz = inverseForwardMatrix;
      return toXyz[2] * (l * l * l) + toXyz[5] * (m * m * m) + toXyz[8] * (s * s * s);
   }

   @Override
   public final long convertTo(float x, float y, float z, float alpha, ColorSpace2 target) {
      float[] toLms = forwardMatrix;
      float l = toLms[0] * x + toLms[3] * y + toLms[6] * z;
      float m = toLms[1] * x + toLms[4] * y + toLms[7] * z;
      float s = toLms[2] * x + toLms[5] * y + toLms[8] * z;
      // Cube roots: a bit-level first guess refined by two Newton steps.
      float lGuess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(l) & 0x1ffffffffL) / 3L) + 709952852);
      // Each step is Newton's method for r³ = v: r − (r³ − v)/(3r²) simplifies to r − (r −
      // v/r²)/3, so with v = 8 and r = 2 the value stays at 2.
      float lStep = lGuess - (lGuess - l / (lGuess * lGuess)) * 0.33333334F;
      float lRoot = lStep - (lStep - l / (lStep * lStep)) * 0.33333334F;
      float mGuess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(m) & 0x1ffffffffL) / 3L) + 709952852);
      float mStep = mGuess - (mGuess - m / (mGuess * mGuess)) * 0.33333334F;
      float mRoot = mStep - (mStep - m / (mStep * mStep)) * 0.33333334F;
      float sGuess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(s) & 0x1ffffffffL) / 3L) + 709952852);
      float sStep = sGuess - (sGuess - s / (sGuess * sGuess)) * 0.33333334F;
      float sRoot = sStep - (sStep - s / (sStep * sStep)) * 0.33333334F;
      // inverseMatrix turns the three roots into lightness and the two opponent components, which
      // are then passed with alpha and the target to ColorFactory.fromXyz.
      float[] toLab = inverseMatrix;
      return ColorFactory.fromXyz(toLab[0] * lRoot + toLab[3] * mRoot + toLab[6] * sRoot, toLab[1] * lRoot + toLab[4] * mRoot + toLab[7] * sRoot,
         toLab[2] * lRoot + toLab[5] * mRoot + toLab[8] * sRoot, alpha, target);
   }

   public ColorSpaceConverter2(int id, long model, String name) {
      super(id, model, name);
   }
}
