/*
 * Keeps resources in a concurrent map keyed by int. getOrCreate either builds a fresh resource or
 * builds, stores and reuses one. closeAll releases each stored value according to its runtime
 * type, then empties the map. The type tests run in the order AutoCloseable, ExecutorService,
 * TypedArray, so a value matching several is released only by the first.
 */
package unnamed;

import android.content.res.TypedArray;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ClosableRegistry {
   public final ConcurrentHashMap resources = new ConcurrentHashMap();

   public final void closeAll() throws Exception {
      ConcurrentHashMap resources = this.resources;
      // The iterators of a ConcurrentHashMap view don't throw on concurrent changes, but an entry
      // added during the loop may or may not be visited.
      Iterator iterator = resources.values().iterator();

      while(iterator.hasNext()) {
         PdfPageRenderer resource = (PdfPageRenderer)iterator.next();
         // If close throws, the exception leaves closeAll before clear, so the remaining entries
         // stay in the map.
         if (resource instanceof AutoCloseable) {
            ((AutoCloseable)resource).close();
         } else if (resource instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService)resource;
            // The common ForkJoinPool is skipped, because shutdown has no effect on it.
            if (executor != ForkJoinPool.commonPool()) {
               boolean terminated = executor.isTerminated();
               if (!terminated) {
                  executor.shutdown();
                  boolean interrupted = false;

                  // Waits in one-day steps and leaves the loop only once awaitTermination returns
                  // true.
                  while(!terminated) {
                     try {
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                     } catch (InterruptedException e) {
                        // The first interrupt triggers shutdownNow once. Later interrupts are
                        // absorbed, and the wait continues.
                        if (!interrupted) {
                           executor.shutdownNow();
                           interrupted = true;
                        }
                     }
                  }

                  // Restores the interrupt status that the catch consumed, so callers still see
                  // it.
                  if (interrupted) {
                     Thread.currentThread().interrupt();
                  }
               }
            }
         } else {
            if (!(resource instanceof TypedArray)) {
               // A value of any other type ends the whole pass here: later entries are not
               // released and the map is not cleared.
               Assertions.fail();
               return;
            }

            ((TypedArray)resource).recycle();
         }
      }

      resources.clear();
   }

   /**
    * With cached false, the factory runs on every call and nothing is stored. With cached true,
    * the first result for a key is stored and returned on later calls.
    */
   public final PdfPageRenderer getOrCreate(int key, boolean cached, ValueSupplier factory) {
      if (!cached) {
         return (PdfPageRenderer)factory.get();
      } else {
         ConcurrentHashMap resources = this.resources;
         Integer boxedKey = key;
         PdfPageRenderer resource = (PdfPageRenderer)resources.get(boxedKey);
         // Lookup and store are separate steps, so two threads missing the same key can both run
         // the factory, and the later put wins.
         if (resource == null) {
            resource = (PdfPageRenderer)factory.get();
            // ConcurrentHashMap rejects null values, so a factory that returns null makes this put
            // throw NullPointerException.
            resources.put(key, resource);
            return resource;
         } else {
            return resource;
         }
      }
   }
}
