/*
 * Splits a packed long into two floats and weights them into an int.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WeightedSizeFunction implements Function1 {

    public int divisorX;
    public int divisorY;
    public int multiplier;

    @Override
    public final Object invoke(Object value) {
        long packed = ((TimeValue) value).packedValue;
        int lowBits = (int) (0xFFFFFFFFL & packed);
        int highBits = (int) (packed >> 32);
        // For example, a low float of 250.7 and a high float of 90.0, with divisors 100 and 40 and
        // multiplier 3, give 3 * (2 + 2) = 12; a zero divisor throws ArithmeticException.
        return multiplier * ((int) Float.intBitsToFloat(lowBits) / divisorX + (int) Float.intBitsToFloat(highBits) / divisorY);
    }


}
