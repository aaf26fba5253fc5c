package unnamed;

public abstract class EnumMapper
{
    /**
     * Maps 0..16 to n + 1. Any other input, including negatives and values of 17 or more, gives 0.
     * For example, 4 maps to 5 and 20 maps to 0.
     */
    public static int mapValue(final int n) {
        int n2 = 0;
        switch (n) {
            default: {
                return n2;
            }
            case 16: {
                n2 = 17;
                return n2;
            }
            case 15: {
                n2 = 16;
                return n2;
            }
            case 14: {
                n2 = 15;
                return n2;
            }
            case 13: {
                n2 = 14;
                return n2;
            }
            case 12: {
                n2 = 13;
                return n2;
            }
            case 11: {
                n2 = 12;
                return n2;
            }
            case 10: {
                n2 = 11;
                return n2;
            }
            case 9: {
                n2 = 10;
                return n2;
            }
            case 8: {
                n2 = 9;
                return n2;
            }
            case 7: {
                n2 = 8;
                return n2;
            }
            case 6: {
                n2 = 7;
                return n2;
            }
            case 5: {
                n2 = 6;
                return n2;
            }
            case 4: {
                n2 = 5;
                return n2;
            }
            case 3: {
                n2 = 4;
                return n2;
            }
            case 2: {
                n2 = 3;
                return n2;
            }
            case 1: {
                n2 = 2;
                return n2;
            }
            case 0: {
                n2 = 1;
                return n2;
            }
        }
    }
}
