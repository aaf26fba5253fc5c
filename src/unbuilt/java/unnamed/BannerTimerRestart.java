/*
 * Restarts a BannerTimer's countdown: if a task is pending, the timer is cancelled and the same
 * task is scheduled again with the timer's own delay.
 */
package unnamed;

public final class BannerTimerRestart implements Runnable {
   public BannerTimer task;

   @Override
   public final void run() {
      BannerTimer timer = this.task;
      Runnable pending = timer.pendingTask;
      // With no pending task the timer is left alone.
      if (pending != null) {
         timer.cancel();
         timer.schedule(pending, timer.delay);
      }
   }
}
