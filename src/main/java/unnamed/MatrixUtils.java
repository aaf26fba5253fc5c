/*
 * Static check for whether a flat float array holds a 4x4 identity matrix.
 */
package unnamed;

public abstract class MatrixUtils {

    /**
     * Returns true if the given matrix is an identity matrix.
     */
    public static boolean isIdentity(float[] matrix) {
        // Arrays shorter than 16 return false instead of throwing. Elements past index 15 are
        // ignored, and the ones must sit at indices 0, 5, 10 and 15.
        return matrix.length >= 16
                && matrix[0] == 1f && matrix[1] == 0f && matrix[2] == 0f && matrix[3] == 0f
                && matrix[4] == 0f && matrix[5] == 1f && matrix[6] == 0f && matrix[7] == 0f
                && matrix[8] == 0f && matrix[9] == 0f && matrix[10] == 1f && matrix[11] == 0f
                && matrix[12] == 0f && matrix[13] == 0f && matrix[14] == 0f && matrix[15] == 1f;
    }

}
