/*
 * Looks up the monotonic frame clock element in a coroutine context by its key, and reports an
 * illegal state when the element is absent.
 */
package unnamed;

public abstract class FrameClockUtils {
    public static final SuspendingContextElement getMonotonicFrameClock(CoroutineContext coroutineContext) {
        SuspendingContextElement suspendingContextElement = (SuspendingContextElement) coroutineContext.C(NoOpCallback.INSTANCE);
        if (suspendingContextElement == null) {
            Logger4.illegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
            // If illegalState returns normally, callers receive null.
            return null;
        }
        return suspendingContextElement;
    }
}
