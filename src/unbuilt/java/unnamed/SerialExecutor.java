/*
 * Runs submitted tasks one at a time. execute wraps each runnable in a SerialTask that points back
 * to this executor, queues it, and starts it only when nothing is recorded as running. runNext
 * pops the next entry, records it as running and posts it through PostTask. Both methods hold this
 * instance's lock.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayDeque;

import org.chromium.base.task.PostTask;

public final class SerialExecutor implements RunnableExecutor {
   public Pair running;
   public ArrayDeque tasks;

   public final synchronized void runNext() {
      Pair next = (Pair)this.tasks.poll();
      // When the queue is empty, running becomes null, so the next execute starts its task at
      // once.
      this.running = next;
      if (next != null) {
         BackgroundExecutor executor = AsyncTaskBase.DEFAULT_EXECUTOR;
         Runnable task = (Runnable)next.first;
         // Entries queued by execute always carry a null second value.
         if (next.second != null) {
            throw new ClassCastException();
         }

         PostTask.d(1, task);
      }

   }

   @Override
   public final synchronized void execute(Runnable r) {
      ArrayDeque tasks = this.tasks;
      SerialTask wrapper = new SerialTask();
      wrapper.executor = this;
      wrapper.task = r;
      tasks.offer(new Pair(wrapper, null));
      if (this.running == null) {
         this.runNext();
      }

   }
}
