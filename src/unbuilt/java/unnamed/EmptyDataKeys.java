/*
 * Holds one shared ByteStringKeys built from five string arguments.
 */
package unnamed;

public abstract class EmptyDataKeys {
    public static final ByteStringKeys empty = ByteStringKeys.of("", "", "", "", "");

}
