/*
 * Joins three strings into a String, or five into a StringBuilder open for further appends.
 */
package unnamed;

/** Joins the parts of a message in order. */
public final class StringConcatenator {
    private StringConcatenator() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * A null first part throws here, while concat prints null as text.
     */
    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
