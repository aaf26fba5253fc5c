package unnamed;

/** Static helpers to verify arguments. */
public abstract class Preconditions4 {

    /**
     * Reports an error if an object reference passed as a parameter is null.
     *
     * @param paramName the name used in the error message
     * @param reference an object reference
     */
    public static void checkNotNull(String paramName, Object reference) {
        if (reference == null) {
            // Fails only for a null reference. paramName must be non-null, since concat is called
            // on it.
            Assertions.fail(paramName.concat(" must not be null"));
        }
    }
}
