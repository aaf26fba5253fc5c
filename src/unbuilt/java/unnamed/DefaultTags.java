/*
 * Holds one shared ByteStringKeys constant built once at class load from three strings.
 */
package unnamed;

public abstract class DefaultTags {

    public static final ByteStringKeys DEFAULT_TAGS;

    static {
        DEFAULT_TAGS = ByteStringKeys.of("", "", "");
    }
}
