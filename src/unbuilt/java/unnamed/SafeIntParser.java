package unnamed;

public abstract class SafeIntParser extends AbstractDelegateBase {
    /**
     * Base-10 parse returning null on empty input, a lone sign, any non-digit or overflow; a null
     * string throws. "-2147483648" gives Integer.MIN_VALUE, "2147483648" gives null.
     */
    public static Integer parseIntOrNull(String s) {
        int t = 0;
        CharUtils.checkRadix(10);
        int n = s.length();

        if (n == 0)
            return null;

        boolean negative = false;
        int p, q, i;

        char first = s.charAt(0);
        // A leading '-' allows one more in magnitude than '+' or no sign.
        if (first < '0') {
            i = 1;

            if (n == 1)
                return null;

            if (first == '-') {
                q = Integer.MIN_VALUE;
                negative = true;
            }
            else if (first == '+')
                q = -Integer.MAX_VALUE;
            else
                return null;
        }
        else {
            q = -Integer.MAX_VALUE;
            i = 0;
        }

        // -Integer.MAX_VALUE / 36; narrowed to q / 10 the first time it is passed
        p = -59652323;

        while (i < n) {
            int digit = Character.digit((int) s.charAt(i++), 10);

            if (digit < 0) // invalid digit:
                return null;
            if (t < p) {
                if (p != -59652323)
                    return null;
                p = q / 10;
                // result too small to fit:
                if (t < p)
                    return null;
            }

            int y = t * 10;
            // subtracting the digit would pass the limit:
            if (y < q + digit)
                return null;

            t = y - digit;
        }

        // the result is accumulated as a negative value
        return negative ? t : -t;
    }
}
