/*
 * Long arithmetic helpers. They divide with a chosen RoundingMode, compute a binary greatest
 * common divisor of non-negative inputs, and multiply while clamping to Long.MAX_VALUE or
 * Long.MIN_VALUE instead of wrapping.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class LongMath {
    public static long divideRounding(long numerator, long denominator, RoundingMode mode) {
        // Java division truncates toward zero. The cases below decide whether to move the quotient
        // one further step away from zero, in the direction given by sign.
        long quotient = numerator / denominator;
        long remainder = numerator - denominator * quotient;
        if (remainder == 0L) {
            return quotient;
        }

        // 1 when the exact quotient is positive, -1 when it is negative
        int sign = (int) ((numerator ^ denominator) >> 63) | 1;
        int increment = 1;
        switch (mode) {
            case UNNECESSARY: {
                if (remainder != 0L) {
                    increment = 0;
                }

                Checks.checkArgument(increment != 0);
                increment = 0;
                break;
            }
            case DOWN: {
                increment = 0;
                break;
            }
            case FLOOR: {
                // sign >>> 31 is 1 only when sign is -1, so FLOOR steps away from zero just for
                // negative results: -7/2 truncates to -3 and becomes -4.
                increment = sign >>> 31;
                break;
            }
            case UP: {
                break;
            }
            case CEILING: {
                // CEILING steps only when the exact result is positive: 7/2 truncates to 3 and
                // becomes 4.
                if (sign <= 0) {
                    increment = 0;
                }

                break;
            }
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                long absRemainder = Math.abs(remainder);
                // difference equals twice the remainder minus the divisor: negative below the
                // halfway point and zero exactly at it. For 7/2 in HALF_EVEN, the remainder is 1
                // and difference is 0; quotient 3 is odd, so the result becomes 4. For 5/2,
                // quotient 2 is even and stays.
                long difference = absRemainder - (Math.abs(denominator) - absRemainder);
                boolean roundAway = difference == 0L
                        ? mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (1L & quotient) != 0L
                        : difference > 0L;
                if (!roundAway) {
                    increment = 0;
                }

                break;
            }
            default: {
                ts0.u();
                return 0L;
            }
        }

        if (increment != 0) {
            quotient += (long) sign;
        }

        return quotient;
    }

    public static long gcd(long a, long b) {
        // Both inputs must be non-negative; gcd(0, b) returns b and gcd(a, 0) returns a.
        Checks.checkNonNegative(a, "a");
        Checks.checkNonNegative(b, "b");
        if (a == 0L) {
            return b;
        }

        if (b == 0L) {
            return a;
        }

        // Binary GCD on the odd parts, then restore the common power of two.
        int aTwos = Long.numberOfTrailingZeros(a);
        long x = a >> aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        long minDelta;
        long absDelta;
        // Each step keeps the smaller odd value in y and the odd part of the difference in x. For
        // gcd(12, 18): x starts at 3 and y at 9, and delta is -6. So y becomes 3 and x becomes
        // 6>>1, which is 3. The loop stops, and 3<<1 gives 6.
        for (long y = b >> bTwos; x != y; y += minDelta, x = absDelta >> Long.numberOfTrailingZeros(absDelta)) {
            long delta = x - y;
            // minDelta is min(delta, 0) and absDelta is the absolute value of delta, both computed
            // without branches.
            minDelta = delta >> 63 & delta;
            absDelta = delta - minDelta - minDelta;
        }

        return x << Math.min(aTwos, bTwos);
    }

    public static long saturatedMultiply(long a, long b) {
        int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a) + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        // More than 65 leading zeros across the four counts leaves enough headroom that the
        // product cannot overflow, so it is returned directly.
        if (leadingZeros > 65) {
            return a * b;
        }

        // Long.MAX_VALUE or Long.MIN_VALUE, matching the sign of the exact product
        long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        int signA = a < 0L ? -1 : a == 0L ? 0 : 1;
        // Below 64 leading zeros, limit is kept; a negative a with b equal to Long.MIN_VALUE also
        // keeps it. Otherwise the product is checked by dividing it back by a. For example, -1
        // times Long.MIN_VALUE returns Long.MAX_VALUE.
        if (((leadingZeros < 64 ? 1 : 0) | signA >>> 31 & (b == Long.MIN_VALUE ? 1 : 0)) == 0) {
            long product = a * b;
            if (signA == 0 || product / a == b) {
                limit = product;
            }
        }

        return limit;
    }
}
