/*
 * Turns a CompletedWithError into FailureWrapper.failure of its cause; every other object passes
 * through unchanged.
 */
package unnamed;

public abstract class ObjectUnwrapper {
    public static final Object unwrap(Object obj) {
        if (obj instanceof CompletedWithError) {
            obj = FailureWrapper.failure(((CompletedWithError) obj).cause);
        }
        return obj;
    }
}
