/*
 * Measures a rectangle as a fixed fraction of its shorter side, compares and hashes instances by
 * that fraction, and prints the fraction as a whole percent.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class MinDimensionPercent implements RectMeasurer2 {
    public final float ratio;

    public MinDimensionPercent(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final float measure(RectF rect) {
        // For a 200 by 100 rect and ratio 0.25, the shorter side 100 gives 25.
        float minDim = Math.min(rect.width(), rect.height());
        return minDim * ratio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof MinDimensionPercent) {
            MinDimensionPercent that = (MinDimensionPercent) other;
            return this.ratio == that.ratio;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] elements = {ratio};
        return Arrays.hashCode(elements);
    }

    @Override
    public final String toString() {
        // The int cast truncates, so a ratio of 0.125 prints as "12%".
        int ratioPercentage = (int) (this.ratio * 100.0f);
        return ratioPercentage + "%";
    }
}
