/*
 * Maps inputs 0 through 8 to the next integer, so 0 becomes 1 and 8 becomes 9. Every other input,
 * negatives included, maps to 0, which no in-range input produces.
 */
package unnamed;

public abstract class ValueMapper5 {
    public static int toCode(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            default:
                return 0;
        }
    }
}
