/*
 * Fits a polynomial of degree up to two to paired x and y samples by least squares and writes the
 * coefficients, constant term first, into an array the caller supplies. polyFit builds a power
 * basis, orthonormalises it into Q and R, then solves the triangular system from the top
 * coefficient down. dot is the inner product used at every step.
 */
package unnamed;

public abstract class PolyFit {
    /**
     * Loops over v1's length, so v2 must be at least as long; two empty arrays give 0.
     */
    public static final float dot(float[] v1, float[] v2) {
        int size = v1.length;
        float sum = 0.0F;

        for (int i = 0; i < size; ++i) {
            sum += v1[i] * v2[i];
        }

        return sum;
    }

    // Least-squares polynomial fit of degree at most 2, using a Gram-Schmidt QR decomposition.
    public static final void polyFit(float[] x, float[] y, int polyCount, float[] polyCoeffs) {
        // If the helper returns instead of throwing, throw null raises a NullPointerException, so
        // this branch never falls through.
        if (polyCount == 0) {
            Checks2.throwIllegalArgument("At least one point must be provided");
            throw null;
        }

        // Degree is capped at 2 and at one less than the point count: 1 point gives degree 0, 2
        // points degree 1, 3 or more degree 2; polyCoeffs needs polyOrder + 1 slots.
        int polyOrder = 2 < polyCount ? 2 : polyCount - 1;
        int qCount = polyOrder + 1;

        float[][] basisVectors = new float[qCount][];
        for (int q = 0; q < qCount; ++q) {
            basisVectors[q] = new float[polyCount];
        }

        // Row q holds x to the power q for each point, built by repeated multiplication; e.g. x =
        // 3 gives 1, 3, 9.
        for (int point = 0; point < polyCount; ++point) {
            basisVectors[0][point] = 1.0F;
            for (int q = 1; q < qCount; ++q) {
                basisVectors[q][point] = basisVectors[q - 1][point] * x[point];
            }
        }

        float[][] qMatrix = new float[qCount][];
        for (int j = 0; j < qCount; ++j) {
            qMatrix[j] = new float[polyCount];
        }

        float[][] rMatrix = new float[qCount][];
        for (int k = 0; k < qCount; ++k) {
            rMatrix[k] = new float[qCount];
        }

        for (int q = 0; q < qCount; ++q) {
            float[] qColumn = qMatrix[q];
            System.arraycopy(basisVectors[q], 0, qColumn, 0, polyCount);
            int p = 0;
            // Each projection uses the column as already reduced by earlier rows (modified
            // Gram-Schmidt), not the original basis column.
            while (p < q) {
                float[] qUpper = qMatrix[p];
                float dotProduct = dot(qColumn, qUpper);
                for (int i = 0; i < polyCount; ++i) {
                    qColumn[i] = qColumn[i] - qUpper[i] * dotProduct;
                }
                p++;
            }
            float norm = (float) Math.sqrt(dot(qColumn, qColumn));
            // The 1e-6 floor keeps the division finite when a column is (nearly) dependent on
            // earlier ones, e.g. when every x is equal.
            if (norm < 1.0E-6F) {
                norm = 1.0E-6F;
            }
            float invNorm = 1.0F / norm;
            for (int i = 0; i < polyCount; ++i) {
                qColumn[i] = qColumn[i] * invNorm;
            }
            float[] rColumn = rMatrix[q];
            for (int col = 0; col < qCount; ++col) {
                // R is upper triangular: entries left of the diagonal are zero, and the others
                // project the original basis column onto this orthonormal column.
                rColumn[col] = col < q ? 0.0F : dot(qColumn, basisVectors[col]);
            }
        }

        // Back substitution: solve R * coeffs = Q^T * y.
        int row = polyOrder;
        // Rows are solved from polyOrder down to 0, so each row subtracts coefficients already
        // found for higher powers before dividing by its diagonal entry.
        while (-1 < row) {
            float acc = dot(qMatrix[row], y);
            float[] rRow = rMatrix[row];
            int next = row + 1;
            // Walks col from polyOrder down to row + 1; for the top row there is nothing to
            // subtract and the loop is skipped.
            if (next <= polyOrder) {
                int col = polyOrder;
                while (true) {
                    acc -= rRow[col] * polyCoeffs[col];
                    if (col == next) {
                        break;
                    }
                    col--;
                }
            }
            polyCoeffs[row] = acc / rRow[row];
            row--;
        }
    }
}
