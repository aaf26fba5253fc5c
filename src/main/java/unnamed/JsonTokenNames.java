/*
 * Maps the integer JSON token codes 1 through 10 to their upper-case token names for display.
 */
package unnamed;

public abstract class JsonTokenNames {
    public static String tokenName(int token) {
        return switch (token) {
            case 1 -> "BEGIN_ARRAY";
            case 2 -> "END_ARRAY";
            case 3 -> "BEGIN_OBJECT";
            case 4 -> "END_OBJECT";
            case 5 -> "NAME";
            case 6 -> "STRING";
            case 7 -> "NUMBER";
            case 8 -> "BOOLEAN";
            case 9 -> "NULL";
            case 10 -> "END_DOCUMENT";
            // Any code outside 1 to 10, including 0 and negative values, yields the four-letter
            // text "null" and not a null reference.
            default -> "null";
        };
    }
}
