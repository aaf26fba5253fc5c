/*
 * Applies one scalar transfer curve chosen by the mode byte fixed at construction: modes 0 to 3
 * compute the sRGB curve inline, and modes 4 to 11 delegate to PrimaryCurves or SecondaryCurves
 * with their DEFAULT_PARAMS or ALT_PARAMS. Each inline branch works on the magnitude and restores
 * the sign with Math.copySign, so the curve is mirrored for negative inputs.
 */
package unnamed;

public final class SrgbTransferFunction implements TransferFunction, DoubleTransform {
    public final byte mode;

    public SrgbTransferFunction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final double apply(double x) {
        switch (mode) {
            case 0: {
                // Modes 0 and 1 compute the same linear-to-encoded sRGB curve: from the 0.0031308
                // break upward it is 1.055·x^(1/2.4) − 0.055, written as (x^(1/2.4) − 0.0521) /
                // 0.9479, and below it 12.92·x; e.g. 0.5 gives 0.7354 and −0.5 gives −0.7354.
                double e = Math.abs(x);
                double divisor;
                if (e >= 0.0031308049535603718d) {
                    e = Math.pow(e, 0.4166666666666667d) - 0.05213270142180095d;
                    divisor = 0.9478672985781991d;
                } else {
                    divisor = 0.07739938080495357d;
                }
                return Math.copySign(e / divisor, x);
            }
            case 1: {
                double e = Math.abs(x);
                double divisor;
                if (e >= 0.0031308049535603718d) {
                    e = Math.pow(e, 0.4166666666666667d) - 0.05213270142180095d;
                    divisor = 0.9478672985781991d;
                } else {
                    divisor = 0.07739938080495357d;
                }
                return Math.copySign(e / divisor, x);
            }
            case 2:
                // Modes 2 and 3 compute the inverse, encoded to linear: from 0.04045 upward ((x +
                // 0.055) / 1.055)^2.4, below it x / 12.92; e.g. 0.7354 gives back about 0.5.
                double e2 = Math.abs(x);
                if (e2 >= 0.04045d) {
                    e2 = Math.pow(0.9478672985781991d * e2 + 0.05213270142180095d, 2.4d);
                } else {
                    e2 *= 0.07739938080495357d;
                }
                return Math.copySign(e2, x);
            case 3:
                double e3 = Math.abs(x);
                if (e3 >= 0.04045d) {
                    e3 = Math.pow(0.9478672985781991d * e3 + 0.05213270142180095d, 2.4d);
                } else {
                    e3 *= 0.07739938080495357d;
                }
                return Math.copySign(e3, x);
            case 4:
                return PrimaryCurves.encode(PrimaryCurves.DEFAULT_PARAMS, x);
            case 5:
                return SecondaryCurves.encode(SecondaryCurves.DEFAULT_PARAMS, x);
            case 6:
                return PrimaryCurves.decode(PrimaryCurves.DEFAULT_PARAMS, x);
            case 7:
                return SecondaryCurves.decode(SecondaryCurves.DEFAULT_PARAMS, x);
            case 8:
                return PrimaryCurves.encodeExtended(PrimaryCurves.ALT_PARAMS, x);
            case 9:
                return SecondaryCurves.encodeExtended(SecondaryCurves.ALT_PARAMS, x);
            case 10:
                return PrimaryCurves.decodeExtended(PrimaryCurves.ALT_PARAMS, x);
            // Mode 11 and any other byte value, including negative ones, land here.
            default:
                return SecondaryCurves.decodeExtended(SecondaryCurves.ALT_PARAMS, x);
        }
    }
}
