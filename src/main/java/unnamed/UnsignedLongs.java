/*
 * Renders a long in decimal as if its 64 bits held an unsigned value, so negative inputs print as
 * numbers from 2^63 up to 2^64-1.
 */
package unnamed;

public abstract class UnsignedLongs {
    // Formats the value as an unsigned decimal number.
    public static String toUnsignedString(long x) {
        String result;
        if (x == 0L) {
            result = "0";
        } else if (x > 0L) {
            result = Long.toString(x, 10);
        } else {
            // Sixty-four slots are more than the twenty digits the largest unsigned value needs;
            // digits fill from the right end.
            char[] digits = new char[64];
            // An unsigned shift by one followed by division by 5 equals unsigned division by 10
            // without overflow; e.g. -1 (2^64-1) gives quotient 1844674407370955161 and last digit
            // 5.
            long quotient = (x >>> 1) / 5L;
            int digit = (int) (x - (quotient * 10));
            char rem = Character.forDigit(digit, 10);
            digits[63] = rem;
            int index = 63;
            long current = quotient;
            // The remaining quotient is below 2^63, so ordinary signed division emits its digits
            // right to left.
            while (current > 0L) {
                --index;
                digit = (int) (current % 10L);
                char c = Character.forDigit(digit, 10);
                digits[index] = c;
                current /= 10L;
            }

            result = new String(digits, index, 64 - index);
        }
        return result;
    }
}
