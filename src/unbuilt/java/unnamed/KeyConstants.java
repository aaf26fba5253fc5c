/*
 * Holds static key sets and six zvl keys, all built once when the class loads and shared by every
 * user.
 */
package unnamed;

/**
 * Shared key sets: firstKeys holds one key and typeKeys holds two.
 */
public abstract class KeyConstants {
    public static final ByteStringKeys firstKeys = ByteStringKeys.of("ef");
    public static final ByteStringKeys typeKeys = ByteStringKeys.of("ty", "v");

    public static final zvl FIRST_KEY = new zvl(null);

    public static final zvl SECOND_KEY = new zvl(null);

    public static final zvl THIRD_KEY = new zvl(null);

    public static final zvl FOURTH_KEY = new zvl(null);

    public static final zvl FIFTH_KEY = new zvl(null);

    public static final zvl SIXTH_KEY = new zvl(null);

    /**
     * The six keys are declared above this array, so they are already built when it is filled, and
     * their indexes follow declaration order.
     */
    public static final zvl[] ALL_KEYS = new zvl[]{
        KeyConstants.FIRST_KEY,
        KeyConstants.SECOND_KEY,
        KeyConstants.THIRD_KEY,
        KeyConstants.FOURTH_KEY,
        KeyConstants.FIFTH_KEY,
        KeyConstants.SIXTH_KEY
    };
}
