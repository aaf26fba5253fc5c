/*
 * Pairs an atomic reference to the current job with a PageMutex. withMutex runs the block wrapped
 * in a WithMutexBlock through CoroutineRunner.runScoped, under the given continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class ScopedLock {
   public final AtomicReference currentJob = new AtomicReference<>(null);
   public final PageMutex mutex = new PageMutex();

   public static Object withMutex(ScopedLock lock, Function1 block, SuspendContinuation continuation) {
      return CoroutineRunner.runScoped(new WithMutexBlock(lock, block, null), continuation);
   }
}
