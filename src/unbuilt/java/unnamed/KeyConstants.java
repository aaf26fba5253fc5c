package unnamed;

/**
 * Shared key sets: firstKeys holds one key and typeKeys holds two.
 */
public abstract class KeyConstants {
    public static final ByteStringKeys firstKeys = ByteStringKeys.of("ef");
    public static final ByteStringKeys typeKeys = ByteStringKeys.of("ty", "v");
}
