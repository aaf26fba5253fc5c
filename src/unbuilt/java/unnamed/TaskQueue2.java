/*
 * Holds a handler, a running flag and a priority queue of tasks, and removes the first queued task
 * whose key equals a given id.
 */
package unnamed;

import android.os.Handler;

import java.util.Iterator;
import java.util.PriorityQueue;

public final class TaskQueue2 {
    public boolean running2;
    public Handler handler;
    public PriorityQueue pending2;

    public TaskQueue2() {
    }

    public final QueuedTask removeTask(Object taskId) {
        // PriorityQueue iteration follows no set order, so when keys repeat any matching task may
        // be removed. Null is returned when nothing matches.
        Iterator iterator = this.pending2.iterator();

        QueuedTask task;
        while(iterator.hasNext()) {
            task = (QueuedTask)iterator.next();
            if(task.key.equals(taskId)) {
                iterator.remove();
                return task;
            }
        }

        task = null;
        return task;
    }
}
