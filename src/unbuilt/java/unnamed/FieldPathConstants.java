/*
 * Fixed ByteStringKeys constants, each built from a sequence of short string segments.
 */
package unnamed;

public abstract class FieldPathConstants {
    public static final ByteStringKeys sizeFieldPath = ByteStringKeys.of("s", "a");
    public static final ByteStringKeys sizeEditPath = ByteStringKeys.of("s", "e", "o", "r");
    public static final ByteStringKeys sizeSortPath = ByteStringKeys.of("fc", "sc", "sw", "t", "o");
}
