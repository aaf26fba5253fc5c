/*
 * Wraps a ThreadPoolExecutor held in delegate and passes every ExecutorService call straight to
 * it, so submission, invocation, shutdown and status queries all act on that one pool. close adds
 * a blocking shutdown: it stops new work, waits for the pool to finish, and escalates to
 * shutdownNow when the waiting thread is interrupted. delegate must be set before any method is
 * called, because each method dereferences it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService, AutoCloseable {
   public static volatile int instanceCount = 0;
   public ThreadPoolExecutor delegate;

   public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.awaitTermination(timeout, unit);
   }

   /**
    * Returns at once when the pool is already terminated. Otherwise it calls shutdown, which still
    * lets queued tasks run, and then blocks until the pool terminates.
    */
   public void close() {
      ThreadPoolExecutor pool = this.delegate;
      if ((Object) this != ForkJoinPool.commonPool()) {
         boolean interrupted = pool.isTerminated();
         if (!interrupted) {
            this.shutdown();
            boolean interruptedFlag = false;

            // Waits in one-day slices until awaitTermination reports true. An interrupt does not
            // end the wait; the first one triggers shutdownNow, which interrupts running tasks and
            // drops queued ones.
            while(!interrupted) {
               try {
                  interrupted = pool.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  if (!interruptedFlag) {
                     this.shutdownNow();
                     interruptedFlag = true;
                  }
               }
            }

            // Restores the interrupt status that the caught InterruptedException cleared, so
            // callers still see it.
            if (interruptedFlag) {
               Thread.currentThread().interrupt();
            }

         }
      }
   }

   public void execute(Runnable command) {
      this.delegate.execute(command);
   }

   public List invokeAll(Collection tasks) throws InterruptedException {
      return this.delegate.invokeAll(tasks);
   }

   public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.invokeAll(tasks, timeout, unit);
   }

   public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
      return this.delegate.invokeAny(tasks);
   }

   public Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate.invokeAny(tasks, timeout, unit);
   }

   public boolean isShutdown() {
      return this.delegate.isShutdown();
   }

   public boolean isTerminated() {
      return this.delegate.isTerminated();
   }

   public void shutdown() {
      this.delegate.shutdown();
   }

   public List shutdownNow() {
      return this.delegate.shutdownNow();
   }

   public Future submit(Runnable task) {
      return this.delegate.submit(task);
   }

   public Future submit(Callable task) {
      return this.delegate.submit(task);
   }

   public Future submit(Runnable task, Object result) {
      return this.delegate.submit(task, result);
   }

   public String toString() {
      return this.delegate.toString();
   }
}
