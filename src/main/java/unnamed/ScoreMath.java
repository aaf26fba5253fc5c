/*
 * Computes a contrast-style ratio: each input goes through ColorSpaceConverter.labLightnessToY,
 * then the larger value plus 5 is divided by the smaller plus 5.
 */
package unnamed;

public abstract class ScoreMath {
    public static double smoothedRatio(double s1, double s2) {
        double y1 = ColorSpaceConverter.labLightnessToY(s1);
        double y2 = ColorSpaceConverter.labLightnessToY(s2);
        return ScoreMath.smoothedRatioClamped(y1, y2);
    }

    public static double smoothedRatioClamped(double y1, double y2) {
        // The result is at least 1; for y1 = 10 and y2 = 3 it is 15 / 8 = 1.875, and equal inputs
        // give 1.
        double h = Math.max(y1, y2);
        return (h + 5.0)
                / ((h == y2 ? y1 : y2) + 5.0);
    }
}
