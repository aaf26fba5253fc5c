package unnamed;

/** Always fails with a {@link ClassCastException}. */
public abstract class ClassCastHelper {
    /**
     * Throws for every input, including null, so callers never continue past it.
     */
    public static void failCast(Object value) {
        throw new ClassCastException();
    }
}
