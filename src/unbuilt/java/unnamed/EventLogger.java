/*
 * Records a named event, stamped with elapsed realtime taken at call time, either straight to the
 * sink or into a backlog in shared state while no sink exists. The common path holds only the read
 * lock. When no sink is seen, it takes the write lock, checks again, and then either buffers the
 * event or downgrades to the read lock and records it.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class EventLogger {
   public static void logEvent(String name) {
      PendingEventStore store = SharedRegistry.sharedState;
      long elapsedRealtime = SystemClock.elapsedRealtime();
      ReentrantReadWriteLock lock = store.lock;
      lock.readLock().lock();
      try {
         // The read lock is released in the finally block whether or not the event was recorded
         // here.
         if (store.sink != null) {
            EventSink.record(elapsedRealtime, name);
            return;
         }
      } finally {
         lock.readLock().unlock();
      }

      lock.writeLock().lock();
      try {
         // This check is repeated because another thread may set the sink between the read lock
         // being dropped and the write lock being taken.
         if (store.sink == null) {
            // No sink yet: keep a bounded backlog and count what does not fit.
            if (store.pendingEvents.size() < 256) {
               PendingEvent event = new PendingEvent();
               event.name = name;
               event.timestamp = elapsedRealtime;
               store.pendingEvents.add(event);
               return;
            }

            // Past 256 buffered events, the event itself is discarded and only the counter grows.
            ++store.droppedCount;
            return;
         }

         // Downgrade to the read lock before releasing the write lock.
         lock.readLock().lock();
      } finally {
         lock.writeLock().unlock();
      }

      try {
         // This runs under the read lock taken before the write lock was released, so no other
         // thread can hold the write lock during the call.
         EventSink.record(elapsedRealtime, name);
      } finally {
         lock.readLock().unlock();
      }
   }
}
