/*
 * Holds three ValueSlot fields and a static guard. The guard calls
 * ExceptionThrowers.throwNullArgument with its two ints when the object is null, and does nothing
 * otherwise.
 */
package unnamed;

public final class NullCheckHelper {
    public ValueSlot first;
    public ValueSlot second;
    public ValueSlot third;

    public static void throwIfNull(int exceptionParam, int messageId, Object o) {

        if (o == null) {
            ExceptionThrowers.throwNullArgument(exceptionParam, messageId);
        }

    }


}
