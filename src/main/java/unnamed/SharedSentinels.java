package unnamed;

/**
 * Holds only the constant; compare against SENTINEL by identity.
 */
public abstract class SharedSentinels {

    // Shared sentinel object.
    public static final Object SENTINEL = new Object();
}
