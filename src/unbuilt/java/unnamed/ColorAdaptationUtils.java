/*
 * Column-major 3x3 matrix helpers that move color spaces between white points. normalizeColorSpace
 * and createTransform branch on ColorModelUtil.isSame with one fixed model value, and cast to
 * ColorSpaceRef only on that branch. Adaptation goes through chromaticAdaptation, which overwrites
 * the white-point arrays it is given, which is why createTransform copies the shared
 * REFERENCE_WHITE first.
 */
package unnamed;

import java.util.Arrays;

public abstract class ColorAdaptationUtils {
   public static ColorSpace2 normalizeColorSpace(ColorSpace2 colorSpace) {
      AdaptationTransform adaptation = AdaptationTransform.DEFAULT;
      if (ColorModelUtil.isSame(colorSpace.model, 12884901888L)) {
         ColorSpaceRef rgb = (ColorSpaceRef)colorSpace;
         hiv whitePoint = rgb.whitePoint;
         hiv reference = WhitePoints.WHITE_POINT_B;
         // A space already at the reference white point is returned as the same instance, with
         // nothing new built.
         if (!isSameWhitePoint(whitePoint, reference)) {
            float[] referenceXyz = reference.a();
            float[] transform = multiplyMatrix3x3(chromaticAdaptation(adaptation.matrix, whitePoint.a(), referenceXyz), rgb.transform);
            // Every parameter is copied except two: the white point becomes the reference, and the
            // transform becomes the adapted product.
            colorSpace = new ColorSpaceRef(rgb.name, rgb.primaries, reference, transform, rgb.oetf, rgb.eotf, rgb.min, rgb.max, rgb.transferParameters, -1);
         }
      }

      return colorSpace;
   }

   // Converts both white points in place with the adaptation matrix.
   public static final float[] chromaticAdaptation(float[] matrix, float[] sourceWhite, float[] destinationWhite) {
      multiplyVectorByMatrix(matrix, sourceWhite);
      multiplyVectorByMatrix(matrix, destinationWhite);
      // These are per-axis ratios of the two transformed whites. For example, destination (2, 1,
      // 1) over source (1, 1, 2) gives scale (2, 1, 0.5). A zero source component gives an
      // infinite or NaN ratio under float division.
      float[] scale = new float[]{destinationWhite[0] / sourceWhite[0], destinationWhite[1] / sourceWhite[1], destinationWhite[2] / sourceWhite[2]};
      float[] inverse = invertMatrix3x3(matrix);
      float scaleX = scale[0];
      float scaleY = scale[1];
      float scaleZ = scale[2];
      // Row i of the matrix is scaled by scale[i], which equals diag(scale) times matrix in
      // column-major order.
      float[] scaled = new float[]{matrix[0] * scaleX, matrix[1] * scaleY, matrix[2] * scaleZ, matrix[3] * scaleX, matrix[4] * scaleY, matrix[5] * scaleZ, scaleX * matrix[6], scaleY * matrix[7], scaleZ * matrix[8]};
      // The result is inverse(matrix) * diag(scale) * matrix. Equal whites give a scale of 1 on
      // every axis, and so roughly the identity.
      return multiplyMatrix3x3(inverse, scaled);
   }

   public static final boolean isSameWhitePoint(hiv first, hiv second) {
      if (first == second) {
         return true;
      } else {
         boolean close = false;
         // Only fields a and b are compared, each within 0.001. For example, 0.3127 against 0.3130
         // differs by 0.0003 and counts as the same.
         if (Math.abs(first.a - second.a) < 1.0E-3F && Math.abs(first.b - second.b) < 1.0E-3F) {
            close = true;
         }

         return close;
      }
   }

   public static final ColorConverter createTransform(ColorSpace2 source, ColorSpace2 destination) {
      // Reference equality goes straight to an identity converter, built with the source on both
      // sides.
      if (source == destination) {
         return new IdentityConverter(source, source, 1);
      }

      ColorConverter converter;
      if (ColorModelUtil.isSame(source.model, 12884901888L) && ColorModelUtil.isSame(destination.model, 12884901888L)) {
         ColorSpaceRef sourceRgb = (ColorSpaceRef)source;
         ColorSpaceRef destinationRgb = (ColorSpaceRef)destination;
         RgbConverter rgbConverter = new RgbConverter(destinationRgb, sourceRgb, destinationRgb, null);
         converter = rgbConverter;
         rgbConverter.sourceRgb = sourceRgb;
         rgbConverter.destinationRgb = destinationRgb;
         float[] adaptation = AdaptationTransform.DEFAULT.matrix;
         hiv sourceWhite = sourceRgb.whitePoint;
         float[] sourceTransform = sourceRgb.transform;
         hiv destinationWhite = destinationRgb.whitePoint;
         float[] destinationInverse = destinationRgb.inverseTransform;
         float[] transform;
         // Matching white points need no adaptation: the source transform is applied first, then
         // the destination's inverse.
         if (isSameWhitePoint(sourceWhite, destinationWhite)) {
            transform = multiplyMatrix3x3(destinationInverse, sourceTransform);
         } else {
            float[] sourceXyz = sourceWhite.a();
            float[] destinationXyz = destinationWhite.a();
            hiv reference = WhitePoints.WHITE_POINT_B;
            boolean sourceIsReference = isSameWhitePoint(sourceWhite, reference);
            float[] referenceXyz = WhitePoints.REFERENCE_WHITE;
            // Each side is brought to the reference white only if it is not already there. Copying
            // REFERENCE_WHITE keeps chromaticAdaptation from overwriting the shared array.
            float[] adaptedSource = !sourceIsReference ? multiplyMatrix3x3(chromaticAdaptation(adaptation, sourceXyz, Arrays.copyOf(referenceXyz, 3)), sourceTransform) : sourceTransform;
            // The destination is adapted the same way, then inverted so that the final product
            // maps into destination values.
            float[] adaptedDestination = !isSameWhitePoint(destinationWhite, reference) ? invertMatrix3x3(multiplyMatrix3x3(chromaticAdaptation(adaptation, destinationXyz, Arrays.copyOf(referenceXyz, 3)), destinationRgb.transform)) : destinationInverse;
            transform = multiplyMatrix3x3(adaptedDestination, adaptedSource);
         }

         rgbConverter.transform = transform;
      } else {
         // Pairs that fail the model test get a generic converter with flag 0 and no matrix.
         converter = new ColorConverter(source, destination, 0);
      }

      return converter;
   }

   // Matrices are stored column by column.
   public static final float[] invertMatrix3x3(float[] matrix) {
      float r0c0 = matrix[0];
      float r0c1 = matrix[3];
      float r0c2 = matrix[6];
      float r1c0 = matrix[1];
      float r1c1 = matrix[4];
      float r1c2 = matrix[7];
      float r2c0 = matrix[2];
      float r2c1 = matrix[5];
      float r2c2 = matrix[8];
      float cofactor0 = r1c1 * r2c2 - r1c2 * r2c1;
      float cofactor1 = r1c2 * r2c0 - r1c0 * r2c2;
      float cofactor2 = r1c0 * r2c1 - r1c1 * r2c0;
      // The determinant is found by expansion along row 0. A zero determinant makes every entry
      // infinite or NaN instead of throwing.
      float determinant = r0c0 * cofactor0 + r0c1 * cofactor1 + r0c2 * cofactor2;
      float[] inverse = new float[matrix.length];
      inverse[0] = cofactor0 / determinant;
      inverse[1] = cofactor1 / determinant;
      inverse[2] = cofactor2 / determinant;
      inverse[3] = (r0c2 * r2c1 - r0c1 * r2c2) / determinant;
      inverse[4] = (r2c2 * r0c0 - r0c2 * r2c0) / determinant;
      inverse[5] = (r2c0 * r0c1 - r2c1 * r0c0) / determinant;
      inverse[6] = (r0c1 * r1c2 - r0c2 * r1c1) / determinant;
      inverse[7] = (r0c2 * r1c0 - r1c2 * r0c0) / determinant;
      inverse[8] = (r0c0 * r1c1 - r0c1 * r1c0) / determinant;
      return inverse;
   }

   public static final float[] multiplyMatrix3x3(float[] lhs, float[] rhs) {
      float[] result = new float[9];
      // Inputs shorter than 9 leave the result all zeros. Otherwise result = lhs * rhs, where each
      // entry is a row of lhs dotted with a column of rhs.
      if (lhs.length >= 9 && rhs.length >= 9) {
         result[0] = lhs[0] * rhs[0] + lhs[3] * rhs[1] + lhs[6] * rhs[2];
         result[1] = lhs[1] * rhs[0] + lhs[4] * rhs[1] + lhs[7] * rhs[2];
         result[2] = lhs[2] * rhs[0] + lhs[5] * rhs[1] + lhs[8] * rhs[2];
         result[3] = lhs[0] * rhs[3] + lhs[3] * rhs[4] + lhs[6] * rhs[5];
         result[4] = lhs[1] * rhs[3] + lhs[4] * rhs[4] + lhs[7] * rhs[5];
         result[5] = lhs[2] * rhs[3] + lhs[5] * rhs[4] + lhs[8] * rhs[5];
         result[6] = lhs[0] * rhs[6] + lhs[3] * rhs[7] + lhs[6] * rhs[8];
         result[7] = lhs[1] * rhs[6] + lhs[4] * rhs[7] + lhs[7] * rhs[8];
         result[8] = lhs[2] * rhs[6] + lhs[5] * rhs[7] + lhs[8] * rhs[8];
      }

      return result;
   }

   public static final void multiplyVectorByMatrix(float[] matrix, float[] vector) {
      if (matrix.length >= 9 && vector.length >= 3) {
         // The components are saved first because the vector is overwritten in place, and later
         // rows still need the original x, y and z. Arrays that are too short are left untouched.
         float x = vector[0];
         float y = vector[1];
         float z = vector[2];
         vector[0] = matrix[0] * x + matrix[3] * y + matrix[6] * z;
         vector[1] = matrix[1] * x + matrix[4] * y + matrix[7] * z;
         vector[2] = matrix[2] * x + matrix[5] * y + matrix[8] * z;
      }

   }
}
