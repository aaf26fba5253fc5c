/*
 * Debug-string helpers for objects and continuations.
 */
package unnamed;

public abstract class ObjectStrings {
    public static final String identityHexString(Object obj) {
        // Uses the identity hash, so the text ignores any hashCode override. For example, an
        // identity hash of 255 gives "ff".
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static final String safeToString(Continuation continuation) {
        // A DispatchedContinuation supplies its own text and skips the fallback logic.
        if (continuation instanceof DispatchedContinuation) {
            return ((DispatchedContinuation) continuation).toString();
        }

        Object result;
        try {
            // String concatenation calls the continuation's toString, which may throw. Any
            // Throwable is captured as a failure result instead of escaping.
            result = continuation + "@" + identityHexString(continuation);
        } catch (Throwable e) {
            result = ResultFactory.createFailure(e);
        }
        Throwable throwable = ResultFailure.getFailure(result);

        if (throwable != null) {
            // On failure, the class name replaces toString, giving text such as "pkg.MyCont@1a2b".
            result = new StringBuilder().append(continuation.getClass().getName()).append('@').append(identityHexString(continuation)).toString();
        }

        return (String) result;
    }
}
