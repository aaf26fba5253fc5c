/*
 * Works in place on 4x4 float matrices stored column-major in 16-element arrays. Indices 12 to 14
 * hold the translation, and 3, 7, 11 and 15 form the bottom row that yields w. scaleXY, rotateZ
 * and translate each post-multiply the matrix by a 2D transform. mapPoint and transformBounds
 * apply the matrix to a point or a rectangle, with a perspective divide. Every method first checks
 * for at least 16 elements and otherwise leaves its input untouched; in that case mapPoint returns
 * the point unchanged.
 */
package unnamed;

public abstract class Matrix4Util2 {

    /**
     * Overwrites all 16 entries, so nothing of the previous content survives.
     */
    public static final void setIdentity(float[] matrix) {
        if (matrix.length >= 16) {
            matrix[0] = 1.0F;
            matrix[1] = 0.0F;
            matrix[2] = 0.0F;
            matrix[3] = 0.0F;
            matrix[4] = 0.0F;
            matrix[5] = 1.0F;
            matrix[6] = 0.0F;
            matrix[7] = 0.0F;
            matrix[8] = 0.0F;
            matrix[9] = 0.0F;
            matrix[10] = 1.0F;
            matrix[11] = 0.0F;
            matrix[12] = 0.0F;
            matrix[13] = 0.0F;
            matrix[14] = 0.0F;
            matrix[15] = 1.0F;
        }
    }

    /**
     * Multiplies column 0 by sx and column 1 by sy, which is M times diag(sx, sy, 1, 1). Column 3
     * is left alone, so the scale applies before any existing translation. Example: the identity
     * scaled by (2, 3) maps (1, 1) to (2, 3).
     */
    public static final void scaleXY(float sx, float sy, float[] matrix) {
        if (matrix.length >= 16) {
            matrix[0] *= sx;
            matrix[1] *= sx;
            matrix[2] *= sx;
            matrix[3] *= sx;
            matrix[4] *= sy;
            matrix[5] *= sy;
            matrix[6] *= sy;
            matrix[7] *= sy;
            matrix[8] *= 1.0F;
            matrix[9] *= 1.0F;
            matrix[10] *= 1.0F;
            matrix[11] *= 1.0F;
        }
    }

    /**
     * Reads x from the high 32 bits and y from the low 32 bits of point as raw float bits, and
     * returns the mapped point packed the same way. Example: on the identity scaled by 2 on both
     * axes, (2, 3) gets w = 1 / (0 + 0 + 1) = 1 and maps to (4, 6).
     */
    public static final long mapPoint(float[] matrix, long point) {
        if (matrix.length >= 16) {
            float m0 = matrix[0];
            float m1 = matrix[1];
            float m3 = matrix[3];
            float m4 = matrix[4];
            float m5 = matrix[5];
            float m7 = matrix[7];
            float m12 = matrix[12];
            float m13 = matrix[13];
            float m15 = matrix[15];
            float x   = Float.intBitsToFloat((int)(point >> 32));
            float y   = Float.intBitsToFloat((int)(point & 0xFFFFFFFFL));
            float w   = 1.0f / (m3 * x + m7 * y + m15);
            // An infinite or NaN reciprocal is treated as zero.
            if ((Float.floatToRawIntBits(w) & 0x7FFFFFFF) >= 2139095040) {
                w = 0.0f;
            }
            int resultX = Float.floatToRawIntBits(w * (m0 * x + m4 * y + m12));
            int resultY = Float.floatToRawIntBits(w * (m1 * x + m5 * y + m13));
            // Masking resultY keeps its sign-extended bits from overwriting the x half.
            return ((long)resultX << 32) | ((long)resultY & 0xFFFFFFFFL);
        }
        return point;
    }

    public static final void rotateZ(float[] matrix, float degrees) {
        if (matrix.length >= 16) {
            // 0.017453292519943295 is pi/180, so this converts degrees to radians.
            double radians = 0.017453292519943295 * (double)degrees;
            float sin = (float)Math.sin(radians);
            float cos = (float)Math.cos(radians);
            // The old columns 0 and 1 are copied first because each new column reads both of them.
            // Example: at 90 degrees (cos about 0, sin 1), column 0 becomes the old column 1 and
            // column 1 becomes the negated old column 0.
            float m0  = matrix[0];
            float m1  = matrix[1];
            float m2  = matrix[2];
            float m3  = matrix[3];
            float m4  = matrix[4];
            float m5  = matrix[5];
            float m6  = matrix[6];
            float m7  = matrix[7];
            matrix[0] = cos * m0 + sin * m4;
            matrix[1] = cos * m1 + sin * m5;
            matrix[2] = cos * m2 + sin * m6;
            matrix[3] = cos * m3 + sin * m7;
            matrix[4] = -sin * m0 + cos * m4;
            matrix[5] = -sin * m1 + cos * m5;
            matrix[6] = -sin * m2 + cos * m6;
            matrix[7] = -sin * m3 + cos * m7;
        }
    }

    /**
     * Builds a new array on each call, so a change made by one caller is never seen by another.
     */
    public static float[] identityMatrix() {
        return new float[]{1F, 0F, 0F, 0F, 0F, 1F, 0F, 0F, 0F, 0F, 1F, 0F, 0F, 0F, 0F, 1F};
    }

    // Maps the four corners of the rect and stores their bounding box back into it.
    public static final void transformBounds(float[] matrix, MutableRect rect) {
        if (matrix.length >= 16) {
            float m0       = matrix[0];
            float m1       = matrix[1];
            float m3       = matrix[3];
            float m4       = matrix[4];
            float m5       = matrix[5];
            float m7       = matrix[7];
            float m12      = matrix[12];
            float m13      = matrix[13];
            float m15      = matrix[15];
            float left     = rect.left;
            float top      = rect.top;
            float right    = rect.right;
            float bottom   = rect.bottom;
            // Products shared between corners are computed once. The corners are (left, top),
            // (left, bottom), (right, top) and (right, bottom), and each is divided by its own w.
            float leftTerm = m3 * left;
            float topTerm  = m7 * top;
            float w00      = 1.0f / (leftTerm + topTerm + m15);
            // As in mapPoint, a non-finite reciprocal becomes zero, which puts that corner at (0,
            // 0) when its sums are finite.
            if ((Float.floatToRawIntBits(w00) & 0x7FFFFFFF) >= 2139095040) {
                w00 = 0.0f;
            }
            float leftX = m0 * left;
            float topX = m4 * top;
            float mappedX0 = w00 * (leftX + topX + m12);
            float leftY = left * m1;
            float topY = top * m5;
            float mappedY0 = w00 * (leftY + topY + m13);
            float bottomTerm = m7 * bottom;
            float w01 = 1.0f / (leftTerm + bottomTerm + m15);
            if ((Float.floatToRawIntBits(w01) & 0x7FFFFFFF) >= 2139095040) {
                w01 = 0.0f;
            }
            float bottomX = m4 * bottom;
            float mappedX1 = (leftX + bottomX + m12) * w01;
            float bottomY = m5 * bottom;
            float mappedY1 = w01 * (leftY + bottomY + m13);
            float rightTerm = m3 * right;
            float w10 = 1.0f / (topTerm + rightTerm + m15);
            if ((Float.floatToRawIntBits(w10) & 0x7FFFFFFF) >= 2139095040) {
                w10 = 0.0f;
            }
            float rightX = m0 * right;
            float mappedX2 = w10 * (rightX + topX + m12);
            float rightY = right * m1;
            float mappedY2 = w10 * (topY + rightY + m13);
            float w11 = 1.0f / (rightTerm + bottomTerm + m15);
            if ((Float.floatToRawIntBits(w11) & 0x7FFFFFFF) >= 2139095040) {
                w11 = 0.0f;
            }
            float mappedX3 = (rightX + bottomX + m12) * w11;
            float mappedY3 = w11 * (rightY + bottomY + m13);
            // Min and max keep left <= right and top <= bottom even when the matrix flips or
            // rotates the rect.
            rect.left = Math.min(mappedX0, Math.min(mappedX1, Math.min(mappedX2, mappedX3)));
            rect.top = Math.min(mappedY0, Math.min(mappedY1, Math.min(mappedY2, mappedY3)));
            rect.right = Math.max(mappedX0, Math.max(mappedX1, Math.max(mappedX2, mappedX3)));
            rect.bottom = Math.max(mappedY0, Math.max(mappedY1, Math.max(mappedY2, mappedY3)));
        }
    }

    /**
     * Computes M times the column (x, y, 0, 1) and stores it as the new column 3, which
     * post-multiplies by a translation. Example: on the identity, translate(5, 7) sets indices 12
     * and 13 to 5 and 7; after scaleXY(2, 2) the same call sets them to 10 and 14.
     */
    public static void translate(float x, float y, float[] matrix) {
        if (matrix.length >= 16) {
            float tx = matrix[0] * x + matrix[4] * y + matrix[8] * 0.0F + matrix[12];
            float ty = matrix[1] * x + matrix[5] * y + matrix[9] * 0.0F + matrix[13];
            float tz = matrix[2] * x + matrix[6] * y + matrix[10] * 0.0F + matrix[14];
            float tw = matrix[3] * x + matrix[7] * y + matrix[11] * 0.0F + matrix[15];
            matrix[12] = tx;
            matrix[13] = ty;
            matrix[14] = tz;
            matrix[15] = tw;
        }
    }
}
