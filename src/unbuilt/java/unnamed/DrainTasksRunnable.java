/*
 * Runs each QueuedTask in tasks in FIFO order until the deque is empty, including tasks that an
 * execute call adds meanwhile.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayDeque;

public final class DrainTasksRunnable implements Runnable {
    public ArrayDeque tasks;
    public boolean posted;

    @Override
    public final void run() {
        ArrayDeque arrayDeque = this.tasks;
        SystemClock.uptimeMillis();
        while (!arrayDeque.isEmpty()) {
            ((QueuedTask) arrayDeque.pollFirst()).execute();
        }
    }
}
