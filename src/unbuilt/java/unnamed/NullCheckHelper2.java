/*
 * Rejects a null argument by delegating to a shared thrower along with two int codes.
 */
package unnamed;

public final class NullCheckHelper2 {
    public ValueSupplier2 handle;

    public static void failIfNull(int first, int second, Object value) {
        if (value == null) {
            ExceptionThrowers.throwNullArgument(first, second);
        }
    }
}
