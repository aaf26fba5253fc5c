/*
 * Schedules and cancels downloads through the shared TaskQueues queue. enqueue wraps an entry in a
 * DownloadRunnable and replaces any queued task with the same key, keeping that task's enqueue
 * time. It then either runs the new task at once or leaves it pending while the queue is busy.
 * cancel drops the queued task and tears down any notifications recorded for the key in the lazily
 * resolved DownloadStore.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

public final class DownloadScheduler {
   public DownloadStore store;

   /**
    * When no store was assigned, falls back to DownloadStores.DEFAULT and caches it in the field,
    * so later calls skip the fallback.
    */
   public final DownloadStore getStore() {
      DownloadStore store = this.store;
      DownloadStore instance = store;
      if (store == null) {
         instance = DownloadStores.DEFAULT;
         this.store = instance;
      }

      return instance;
   }

   public final void enqueue(DownloadEntry entry) {
      TaskQueue queue = TaskQueues.INSTANCE;
      DownloadKey key = entry.downloadInfo.key;
      boolean resumable = entry.resumable;
      DownloadRunnable task = new DownloadRunnable();
      task.scheduler = this;
      task.entry = entry;
      QueuedTask queued = new QueuedTask();
      queued.key = key;
      queued.resumable = resumable;
      queued.runnable = task;
      queued.enqueuedAt = SystemClock.elapsedRealtime();
      // Re-enqueuing a key keeps the earlier timestamp, so a task that is replaced repeatedly
      // keeps its original enqueue time.
      QueuedTask previous = queue.remove(key);
      if (previous != null) {
         queued.enqueuedAt = previous.enqueuedAt;
      }

      // When idle, busy is set before the task runs synchronously on the caller's thread, so
      // enqueues made meanwhile go to pending; a drainer is posted 350 ms later.
      if (queue.busy) {
         queue.pending.add(queued);
      } else {
         queue.busy = true;
         task.run();
         Handler handler = queue.handler;
         QueueDrainer drainer = new QueueDrainer();
         drainer.queue = queue;
         handler.postDelayed(drainer, 350L);
      }
   }

   public final void cancel(DownloadKey key) {
      TaskQueues.INSTANCE.remove(key);
      DownloadStore store = this.getStore();
      PendingDownloadState pendingState = store.pendingState;
      PendingDownload pending = pendingState.get(key);
      if (pending != null) {
         int id = pending.notificationId;
         // Both notifiers are updated with code 3 and a null payload before the system
         // notification is cancelled and the pending record removed.
         store.progressNotifier.update(AppContextHolder.context, 3, id, null);
         store.completionNotifier.update(AppContextHolder.context, 3, id, null);
         store.notificationManager.cancel(id);
         pendingState.remove(key);
      }
   }
}
