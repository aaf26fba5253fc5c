/*
 * Runnable with two modes: nonzero runs the task's delayed step now, and zero posts a new mode-1
 * runnable to the host view 10 ms later.
 */
package unnamed;

import android.view.View;

public final class DelayedRunnable2 implements Runnable {
   public DelayedViewTask owner;
   public final byte mode;

   public DelayedRunnable2(byte mode) {
      this.mode = mode;
   }

   @Override
   public final void run() {
      DelayedViewTask task = this.owner;
      if (this.mode != 0) {
         task.runDelayed();
      } else {
         View view = task.host.view;
         DelayedRunnable2 next = new DelayedRunnable2((byte)1);
         next.owner = task;
         view.postDelayed(next, 10L);
      }
   }
}
