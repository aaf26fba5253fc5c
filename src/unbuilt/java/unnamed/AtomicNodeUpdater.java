/*
 * Implements the helper's atomic operations on futures and waiter nodes with reflective field
 * updaters, one per field. The three compare-and-set methods keep retrying while the field still
 * holds the expected value and give up once it differs. The two lazy setters write a node's link
 * or thread with lazySet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicNodeUpdater extends AtomicHelper {
   public AtomicReferenceFieldUpdater resultUpdater;
   public AtomicReferenceFieldUpdater valueUpdater;
   public AtomicReferenceFieldUpdater nextUpdater;
   public AtomicReferenceFieldUpdater childUpdater;
   public AtomicReferenceFieldUpdater stateUpdater;

   @Override
   public final boolean casNext(AbstractFutureBase future, ListenerNode expect, ListenerNode update) {
      AtomicReferenceFieldUpdater updater = this.childUpdater;

      // Retries the swap and returns false only after the field stops holding expect; a failed
      // attempt that still reads expect is tried again.
      while (!updater.compareAndSet(future, expect, update)) {
         if (updater.get(future) != expect) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean casResult(AbstractFutureBase future, Object expect, Object update) {
      AtomicReferenceFieldUpdater updater = this.stateUpdater;

      while (!updater.compareAndSet(future, expect, update)) {
         if (updater.get(future) != expect) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean casChild(AbstractFutureBase future, WaiterNode expect, WaiterNode update) {
      AtomicReferenceFieldUpdater updater = this.nextUpdater;

      while (!updater.compareAndSet(future, expect, update)) {
         if (updater.get(future) != expect) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void lazySetNext(WaiterNode node, WaiterNode next) {
      // lazySet writes with release ordering, so other threads may see this store later than they
      // would see a volatile write.
      this.valueUpdater.lazySet(node, next);
   }

   @Override
   public final void lazySetThread(WaiterNode node, Thread thread) {
      this.resultUpdater.lazySet(node, thread);
   }
}
