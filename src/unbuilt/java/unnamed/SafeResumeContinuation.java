/*
 * Decides whether a resume result goes to the delegate, using an int field read and updated
 * through Unsafe at an offset found once at class load; afterCompletion uses the same logic as
 * afterResume.
 */
package unnamed;

import sun.misc.Unsafe;

public final class SafeResumeContinuation extends ScopeCoroutineBase {
    public static final long decisionOffset;
    private volatile int _decision$volatile;

    static {
        try {
            // The name string must match the declared field; if the lookup fails, the Throwable is
            // rethrown unwrapped and class initialization fails.
            decisionOffset = UnsafeHolder.unsafe.objectFieldOffset(SafeResumeContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // unnamed.ScopeCoroutineBase
    public final void afterResume(Object obj) {
        Unsafe unsafe;
        long j;
        do {
            unsafe = UnsafeHolder.unsafe;
            j = decisionOffset;
            int intVolatile = unsafe.getIntVolatile(this, j);
            // A 0 is swapped to 2 and the method returns without dispatching; 1 dispatches the
            // unwrapped value to the intercepted delegate; any other value logs an error. A failed
            // swap means the field changed meanwhile, so the loop reads it again.
            if (intVolatile != 0) {
                if (intVolatile == 1) {
                    CoroutineStarter.dispatch(CoroutineUtilsKt.getOrCreateIntercepted(this.delegateContinuation), ObjectUnwrapper.unwrap(obj));
                } else {
                    Logger4.error("Already resumed");
                }
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, j, 0, 2));
    }

    @Override // unnamed.ScopeCoroutineBase
    public final void afterCompletion(Object obj) {
        afterResume(obj);
    }

    public SafeResumeContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
