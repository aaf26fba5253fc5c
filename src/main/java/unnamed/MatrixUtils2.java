/*
 * Feeds a 4x4 float array into an android Matrix, which takes nine row-major values, and leaves
 * the caller's array as it was on entry.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class MatrixUtils2 {
    // Loads the 2D part of a 4x4 column-major matrix into the Matrix, then restores the array.
    public static final void transposeMatrix(Matrix matrix, float[] values) {
        // The array must hold at least 16 entries, because index 15 is read; z-related entries
        // such as 9, 10, 11 and 14 are never used.
        float m00 = values[0];
        float m10 = values[1];
        float m20 = values[2];
        float m30 = values[3];
        float m01 = values[4];
        float m11 = values[5];
        float m21 = values[6];
        float m31 = values[7];
        float m02 = values[8];
        float m03 = values[12];
        float m13 = values[13];
        float m33 = values[15];
        // Lays out the 3x3 row-major form that setValues expects: the x row, the y row, then the w
        // row taken from the fourth row, with every z term dropped.
        values[0] = m00;
        values[1] = m01;
        values[2] = m03;
        values[3] = m10;
        values[4] = m11;
        values[5] = m13;
        values[6] = m30;
        values[7] = m31;
        values[8] = m33;
        matrix.setValues(values);
        // Writes back the nine overwritten entries so the caller sees its original values again;
        // entries 9 to 15 were never changed.
        values[0] = m00;
        values[1] = m10;
        values[2] = m20;
        values[3] = m30;
        values[4] = m01;
        values[5] = m11;
        values[6] = m21;
        values[7] = m31;
        values[8] = m02;
    }
}
