/*
 * Bit-level checks on doubles: whether a value is a whole number, whether it is a positive power
 * of two, and a base-2 logarithm. Each method takes the 52 stored significand bits, adds the
 * implicit leading bit for normal numbers or shifts subnormals left one place, and then tests
 * their trailing or set bits. log2 uses isPowerOfTwo to decide rounding.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMathUtil {
    public static boolean isMathematicalInteger(double value) {
        // getExponent exceeds 1023 only for NaN and infinities, which return false. The sign bit
        // is masked off, so -3.0 behaves like 3.0.
        if (Math.getExponent(value) <= 1023) {
            boolean z = true;
            if (value == 0.0) {
                return z;
            }
            int exponent = Math.getExponent(value);
            long significand = Double.doubleToRawLongBits(value) & 0xfffffffffffffL;
            // 52 minus the trailing zeros counts the fraction bits in use, and a whole number uses
            // no more than its exponent. For 2.5, which is 1.01b × 2^1, that count is 2 > 1, so
            // false; for 3.0 it is 1 ≤ 1, so true.
            if (52 - Long.numberOfTrailingZeros(exponent == -1023 ? significand << 1 : significand | 0x10000000000000L)
                    <= Math.getExponent(value)) {
                return z;
            }
        }
        return false;
    }

    public static boolean isPowerOfTwo(double value) {
        boolean powerOfTwo = false;
        if (value > 0.0 && Math.getExponent(value) <= 1023) {
            int exponent = Math.getExponent(value);
            long significand = Double.doubleToRawLongBits(value) & 0xfffffffffffffL;
            long normalized;
            if (exponent == -1023) {
                normalized = significand << 1;
            } else {
                normalized = significand | 0x10000000000000L;
            }
            // Exactly one set bit means a power of two. 8.0 leaves only 2^52 set, so true; 6.0,
            // which is 1.1b × 2^2, has two bits set, so false.
            if ((normalized & normalized - 1L) == 0L) {
                powerOfTwo = true;
            }
        }
        return powerOfTwo;
    }

    public static int log2(double x) {
        if (x > 0.0) {
            Math.getExponent(x);
        }
        int exponent = Math.getExponent(x);
        if (Math.getExponent(x) >= -1022) {
            int increment = 0;
            int sign;
            int exact;
            // The selector is the constant CEILING, so only that branch runs. For a positive
            // normal x this rounds up: 5.0 gives 2 + 1 = 3, and 8.0 gives 3.
            switch (RoundingMode.CEILING) {
                case UNNECESSARY:
                    MathChecks.checkRoundingUnnecessary(isPowerOfTwo(x));
                    break;
                case FLOOR:
                    break;
                case CEILING:
                    increment = !isPowerOfTwo(x) ? 1 : 0;
                    break;
                case DOWN:
                    sign = exponent >>> 31;
                    exact = isPowerOfTwo(x) ? 1 : 0;
                    increment = sign & (exact ^ 1);
                    break;
                case UP:
                    sign = ~exponent >>> 31;
                    exact = isPowerOfTwo(x) ? 1 : 0;
                    increment = sign & (exact ^ 1);
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN:
                    {
                        double scaled = Double.longBitsToDouble(Double.doubleToRawLongBits(x)
                                & 0xfffffffffffffL | 0x3ff0000000000000L);
                        if (scaled * scaled > 2.0) {
                            increment = 1;
                        }
                        break;
                    }
                default:
                    Failures.unreachable();
                    return 0;
            }
            if (increment != 0) {
                exponent++;
            }
        } else {
            // Subnormal values are scaled by 2^52 first.
            exponent = log2(x * 4.503599627370496E15) - 52;
        }
        return exponent;
    }
}
