/*
 * Computes the duration between two tick readings and treats Long.MIN_VALUE and Long.MAX_VALUE as
 * infinite markers. timeDifferenceOrInfinite handles the infinite cases first and passes finite
 * pairs to timeDifference. timeDifference subtracts directly when that cannot overflow, and
 * otherwise splits both values into whole milliseconds plus leftovers. infiniteForSign maps a
 * value's sign to the negative or positive infinite duration.
 */
package unnamed;

public abstract class DurationArithmeticKt {

    /**
     * Zero counts as non-negative, so it yields the positive infinite value.
     */
    public static final long infiniteForSign(long v) {
        if (v < 0) {
            DurationCompanion durationCompanion = DurationValues.Companion;
            return DurationValues.NEG_INFINITE;
        } else {
            DurationCompanion durationCompanion2 = DurationValues.Companion;
            return DurationValues.POS_INFINITE;
        }
    }

    public static final long timeDifference(long t1, long t2) {
        long l = t1 - t2;
        DurationUnitKind durationUnit = DurationUnitKind.NANOSECONDS;
        // No overflow in the subtraction: the plain difference is exact.
        if (((l ^ t1) & ~(l ^ t2)) >= 0) {
            return DurationOps.convertDurationUnit(l, durationUnit);
        }
        DurationUnitKind durationUnit2 = DurationUnitKind.MILLISECONDS;
        if (durationUnit.compareTo(durationUnit2) < 0) {
            // Subtract whole milliseconds and the remainders separately to avoid overflow.
            long millis = t1 / 1000000 - t2 / 1000000;
            // Java remainders keep the sign of their operand. For t1 = 3_500_000 and t2 =
            // 1_200_000 this gives millis 2 and remainder 300_000, which are added back together
            // as 2 ms plus 300_000 units.
            long remainder = t1 % 1000000 - t2 % 1000000;
            DurationCompanion durationCompanion = DurationValues.Companion;
            return DurationValues.plusDuration(DurationOps.convertDurationUnit(millis, durationUnit2), DurationOps.convertDurationUnit(remainder, durationUnit));
        }
        // This is reached only when the unit does not order before milliseconds. The result is
        // infinite, with its sign taken from l.
        return DurationValues.infiniteDuration(infiniteForSign(l));
    }

    public static final long timeDifferenceOrInfinite(long startTick, long endTick) {
        long result;
        // (x - 1 | 1) equals Long.MAX_VALUE only when x is Long.MAX_VALUE (MAX - 1 | 1) or
        // Long.MIN_VALUE (MIN - 1 wraps to MAX). So this tests whether endTick is an infinite
        // marker.
        if ((endTick - 1 | 1) == Long.MAX_VALUE) {
            // Two equal infinite markers give a zero duration rather than an infinite one.
            if (startTick == endTick) {
                DurationCompanion durationCompanion = DurationValues.Companion;
                result = 0L;
            } else {
                result = DurationValues.infiniteDuration(infiniteForSign(endTick));
            }
        } else {
            // startTick is checked with the same marker test; only when both ticks are finite does
            // the subtraction run.
            result = (startTick - 1 | 1) == Long.MAX_VALUE ? infiniteForSign(startTick) : timeDifference(startTick, endTick);
        }
        return result;
    }
}
