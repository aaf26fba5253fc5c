/*
 * Works with 3x3 float matrices stored column by column, at index column * 3 + row.
 * adaptColorSpace and connect act only on spaces accepted by eh5.a, which they cast to e7n. When
 * white points differ beyond isSameWhitePoint's tolerance, they adapt them with
 * computeChromaticAdaptation and combine matrices through multiply3x3 and invert3x3. connect
 * stores the combined matrix in the connector's g field.
 */
package unnamed;

public abstract class ColorSpaceUtils {
    /**
     * Spaces that fail the eh5.a check, or whose white already matches x7d.b, come back unchanged;
     * otherwise a new e7n takes x7d.b as its white and the adapted matrix, with its other fields
     * copied from rgb.
     */
    public static li5 adaptColorSpace(li5 colorSpace) {
        mp adaptation = mp.d;
        if (eh5.a(colorSpace.b, 12884901888L)) {
            e7n rgb = (e7n) colorSpace;
            iiv whitePoint = rgb.d;
            iiv targetWhitePoint = x7d.b;
            if (!isSameWhitePoint(whitePoint, targetWhitePoint)) {
                float[] targetWhite = targetWhitePoint.a();
                // The adaptation sits to the left of rgb.i, so a colour goes through the original
                // matrix first and is adapted after.
                float[] transform = multiply3x3(computeChromaticAdaptation(adaptation.b, whitePoint.a(), targetWhite), rgb.i);
                colorSpace = new e7n(rgb.a, rgb.h, targetWhitePoint, transform, rgb.k, rgb.n, rgb.e, rgb.f, rgb.g, -1);
            }
        }
        return colorSpace;
    }

    // Transforms both white points in place with the given matrix.
    public static final float[] computeChromaticAdaptation(float[] matrix, float[] sourceWhite, float[] targetWhite) {
        transformVector(matrix, sourceWhite);
        transformVector(matrix, targetWhite);
        // Per-component ratio of target to source after transformation; a zero source component
        // gives an infinite or NaN ratio.
        float[] ratios = {targetWhite[0] / sourceWhite[0], targetWhite[1] / sourceWhite[1], targetWhite[2] / sourceWhite[2]};
        float[] inverse = invert3x3(matrix);
        // Each entry at index k is scaled by ratios[k % 3], its row's ratio, giving
        // inverse(matrix) × diag(ratios) × matrix; with equal whites every ratio is 1 and the
        // result is the identity, up to rounding.
        return multiply3x3(inverse, new float[]{matrix[0] * ratios[0], matrix[1] * ratios[1], matrix[2] * ratios[2], matrix[3] * ratios[0], matrix[4] * ratios[1], matrix[5] * ratios[2], ratios[0] * matrix[6], ratios[1] * matrix[7], ratios[2] * matrix[8]});
    }

    public static final boolean isSameWhitePoint(iiv first, iiv second) {
        // True for the same reference, or when a and b are each within 0.001: 0.3127 against
        // 0.3130 differs by 0.0003 and counts as equal.
        return first == second ? true : Math.abs(first.a - second.a) < 0.001f && Math.abs(first.b - second.b) < 0.001f;
    }

    public static final m96 connect(li5 source, li5 destination) {
        // Identical spaces skip all matrix work and get a g96 built from the source twice.
        if (source == destination) {
            return new g96(source, source, 1);
        }
        m96 connector;
        // Any pair where either space fails the eh5.a check gets a plain m96 with no matrix.
        if (eh5.a(source.b, 12884901888L) && eh5.a(destination.b, 12884901888L)) {
            e7n sourceRgb = (e7n) source;
            e7n destinationRgb = (e7n) destination;
            i96 rgbConnector = new i96(destinationRgb, sourceRgb, destinationRgb, null);
            connector = rgbConnector;
            rgbConnector.e = sourceRgb;
            rgbConnector.f = destinationRgb;
            float[] adaptationMatrix = mp.d.b;
            iiv sourceWhite = sourceRgb.d;
            float[] sourceTransform = sourceRgb.i;
            iiv destinationWhite = destinationRgb.d;
            float[] destinationInverse = destinationRgb.j;
            float[] transform;
            if (isSameWhitePoint(sourceWhite, destinationWhite)) {
                // Matching whites need no adaptation: the source matrix i is applied first, then
                // the destination inverse j.
                transform = multiply3x3(destinationInverse, sourceTransform);
            } else {
                float[] sourceWhiteValues = sourceWhite.a();
                float[] destinationWhiteValues = destinationWhite.a();
                iiv referenceWhite = x7d.b;
                // Each side is adapted only when its white differs from x7d.b's; the adapted
                // destination matrix is then inverted because it is applied last.
                float[] adaptedSource = !isSameWhitePoint(sourceWhite, referenceWhite)
                        ? multiply3x3(computeChromaticAdaptation(adaptationMatrix, sourceWhiteValues, new float[]{0.964212F, 1.0F, 0.825188F}), sourceTransform)
                        : sourceTransform;
                transform = multiply3x3(!isSameWhitePoint(destinationWhite, referenceWhite)
                        ? invert3x3(multiply3x3(computeChromaticAdaptation(adaptationMatrix, destinationWhiteValues, new float[]{0.964212F, 1.0F, 0.825188F}), destinationRgb.i))
                        : destinationInverse, adaptedSource);
            }
            rgbConnector.g = transform;
        } else {
            connector = new m96(source, destination, 0);
        }
        return connector;
    }

    public static final float[] invert3x3(float[] matrix) {
        float m00 = matrix[0];
        float m01 = matrix[3];
        float m02 = matrix[6];
        float m10 = matrix[1];
        float m11 = matrix[4];
        float m12 = matrix[7];
        float m20 = matrix[2];
        float m21 = matrix[5];
        float m22 = matrix[8];
        float cofactor0 = m11 * m22 - m12 * m21;
        float cofactor1 = m12 * m20 - m10 * m22;
        float cofactor2 = m10 * m21 - m11 * m20;
        // The determinant is expanded along the first row; a zero determinant yields infinities or
        // NaN rather than an exception.
        float determinant = m00 * cofactor0 + m01 * cofactor1 + m02 * cofactor2;
        float[] result = new float[matrix.length];
        result[0] = cofactor0 / determinant;
        result[1] = cofactor1 / determinant;
        result[2] = cofactor2 / determinant;
        result[3] = (m02 * m21 - m01 * m22) / determinant;
        result[4] = (m22 * m00 - m02 * m20) / determinant;
        result[5] = (m20 * m01 - m21 * m00) / determinant;
        result[6] = (m01 * m12 - m02 * m11) / determinant;
        result[7] = (m02 * m10 - m12 * m00) / determinant;
        result[8] = (m00 * m11 - m01 * m10) / determinant;
        return result;
    }

    public static final float[] multiply3x3(float[] lhs, float[] rhs) {
        float[] result = new float[9];
        // If either array is shorter than nine, the result is an all-zero matrix instead of an
        // exception.
        if (lhs.length >= 9 && rhs.length >= 9) {
            // Result index c*3+r is row r of lhs dotted with column c of rhs, so the product is
            // lhs × rhs.
            result[0] = rhs[0] * lhs[0] + rhs[1] * lhs[3] + rhs[2] * lhs[6];
            result[1] = rhs[0] * lhs[1] + rhs[1] * lhs[4] + rhs[2] * lhs[7];
            result[2] = rhs[0] * lhs[2] + rhs[1] * lhs[5] + rhs[2] * lhs[8];
            result[3] = rhs[3] * lhs[0] + rhs[4] * lhs[3] + rhs[5] * lhs[6];
            result[4] = rhs[3] * lhs[1] + rhs[4] * lhs[4] + rhs[5] * lhs[7];
            result[5] = rhs[3] * lhs[2] + rhs[4] * lhs[5] + rhs[5] * lhs[8];
            result[6] = rhs[6] * lhs[0] + rhs[7] * lhs[3] + rhs[8] * lhs[6];
            result[7] = rhs[6] * lhs[1] + rhs[7] * lhs[4] + rhs[8] * lhs[7];
            result[8] = rhs[6] * lhs[2] + rhs[7] * lhs[5] + rhs[8] * lhs[8];
        }
        return result;
    }

    // Multiplies the vector in place and returns it.
    public static final float[] transformVector(float[] matrix, float[] vector) {
        if (matrix.length >= 9 && vector.length >= 3) {
            float x = vector[0];
            float y = vector[1];
            float z = vector[2];
            vector[0] = matrix[0] * x + matrix[3] * y + matrix[6] * z;
            vector[1] = matrix[1] * x + matrix[4] * y + matrix[7] * z;
            vector[2] = matrix[2] * x + matrix[5] * y + matrix[8] * z;
        }
        return vector;
    }
}
