/*
 * Converts 8-bit sRGB colors into CIELAB and maps CIELAB lightness back to CIE Y, with linear
 * channels and XYZ scaled so that the D65 white has Y = 100. argbToLab runs each channel through
 * channelToLinear, multiplies by the RGB_TO_XYZ rows, divides by D65_WHITE and applies labPivot.
 * labLightnessToY reverses the lightness step through labPivotInverse, and toSrgbChannel
 * gamma-encodes a linear value back to 0..255.
 */
package unnamed;

public abstract class ColorSpaceConverter {
    // Linear sRGB -> CIE XYZ (D65).
    public static final double[][] RGB_TO_XYZ = {
        {0.41233895, 0.35762064, 0.18051042},
        {0.2126, 0.7152, 0.0722},
        {0.01932141, 0.11916382, 0.95034478},
    };

    // CIE XYZ (D65) -> linear sRGB, inverse of the above.
    public static final double[][] XYZ_TO_RGB = {
        {3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
        {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
        {0.05562093689691305, -0.20395524564742123, 1.0571799111220335},
    };

    // D65 reference white, Y = 100.
    public static final double[] D65_WHITE = {95.047, 100.0, 108.883};

    /**
     * Keeps the low 8 bits of each channel and sets alpha to 255, so (1, 2, 3) gives 0xFF010203
     * and a red of 256 wraps to 0.
     */
    public static int argbFromRgb(int red, int green, int blue) {
        return 255 << 24
                | (red & 255) << 16
                | (green & 255) << 8
                | (blue & 255);
    }

    // Gamma-encodes a linear channel in 0..100 to 0..255.
    public static int toSrgbChannel(double linear) {
        // Input is on the 0..100 scale that channelToLinear produces; 100 becomes 1.0, and 1.0 to
        // the 1/2.4 power, times 1.055, minus 0.055 is 1.0, which gives 255.
        double normalized = linear / 100.0;
        double value;
        if (normalized <= 0.0031308D) {
            value = normalized * 12.92D;
        } else {
            value = Math.pow(normalized, 0.4166666666666667D) * 1.055D - 0.055D;
        }
        // Rounding and then clamping keeps inputs below 0 or above 100 inside 0..255.
        int srgb = (int) Math.round(value * 255.0D);
        if (srgb < 0)
            return 0;
        if (srgb > 255)
            return 255;
        return srgb;
    }

    /**
     * Takes the cube root above the threshold and a straight line below it; labPivotInverse
     * reverses both branches.
     */
    public static double labPivot(double t) {
        return t > 216.0D / 24389.0D ? Math.pow(t, 0.3333333333333333D)
                : (903.2962962962963D * t + 16.0D) / 116.0D;
    }

    public static double[] argbToLab(int argb) {
        double linearR = channelToLinear(argb >> 16 & 0xFF);
        double linearG = channelToLinear(argb >> 8 & 0xFF);
        double linearB = channelToLinear(argb & 0xFF);

        // RGB_TO_XYZ[0] row
        double[] row = RGB_TO_XYZ[0];
        double x = row[0] * linearR + row[1] * linearG + row[2] * linearB;
        row = RGB_TO_XYZ[1];
        double y = row[0] * linearR + row[1] * linearG + row[2] * linearB;
        row = RGB_TO_XYZ[2];
        double z = row[0] * linearR + row[1] * linearG + row[2] * linearB;

        // The rows of RGB_TO_XYZ sum to the D65 values divided by 100, so white (255, 255, 255)
        // lands on 1, 1, 1, giving L* 100 and a*, b* near 0.
        double xn = x / D65_WHITE[0];
        double yn = y / D65_WHITE[1];
        double zn = z / D65_WHITE[2];

        double fx = labPivot(xn);
        double fy = labPivot(yn);
        double fz = labPivot(zn);

        double[] lab = new double[3];
        lab[0] = 116.0D * fy - 16.0D;
        lab[1] = 500.0D * (fx - fy);
        lab[2] = 200.0D * (fy - fz);
        return lab;
    }

    public static double labPivotInverse(double fy) {
        return (fy * fy * fy > 216.0D / 24389.0D) ? fy * fy * fy
                : (116.0D * fy - 16.0D) / 903.2962962962963D;
    }

    public static double channelToLinear(int value) {
        double normalized = value / 255.0D;
        double linear;
        // 255 normalizes to 1.0, and ((1.0 + 0.055) / 1.055)^2.4 is 1, so the result is 100.
        if (normalized <= 0.040449936D) {
            linear = normalized / 12.92D;
        } else {
            linear = Math.pow((normalized + 0.055D) / 1.055D, 2.4D);
        }
        return linear * 100.0D;
    }

    /**
     * L* 100 gives t = 1 and Y = 100; L* 0 gives t = 16/116, whose cube is below the threshold, so
     * the linear branch yields 0.
     */
    public static double labLightnessToY(double lightness) {
        double t = (lightness + 16.0D) / 116.0D;
        return 100.0D * labPivotInverse(t);
    }
}
