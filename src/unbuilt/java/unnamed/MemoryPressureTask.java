/*
 * Performs one of two memory-pressure steps, chosen by the mode byte. A nonzero mode samples the
 * process trim level and hands any mapped level to a PressureNotifier through PostTask. Mode 0
 * finishes a scheduled check by applying a pending level, or by starting a new sample while
 * polling.
 */
package unnamed;

import android.app.ActivityManager;

import org.chromium.base.task.PostTask;

public final class MemoryPressureTask implements Runnable {
   public PressureMonitor owner;
   public final byte mode;

   public MemoryPressureTask(byte mode) {
      this.mode = mode;
   }

   @Override
   public final void run() {
      PressureMonitor owner = this.owner;
      Integer level = null;
      if (this.mode != 0) {
         try {
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            level = PressureMonitor.levelForTrim(info.lastTrimLevel);
         } catch (Exception e) {
            // The memory state is unavailable; nothing is reported.
         }

         if (level != null) {
            PressureNotifier notifier = new PressureNotifier();
            notifier.monitor = owner;
            notifier.level = level;
            PostTask.c(7, notifier);
         }
      } else {
         owner.checkScheduled = false;
         Integer pendingLevel = owner.pendingLevel;
         if (pendingLevel != null) {
            int pending = pendingLevel;
            owner.pendingLevel = null;
            // A pending level equal to the current one is discarded and the run falls through to
            // the polling check; a different one, such as 2 over a current 0, is reported and ends
            // the run.
            if (owner.currentLevel != pending) {
               owner.notifyPressure(pending);
               return;
            }
         }

         // Re-sampling continues only while polling is on and the current level is nonzero.
         if (owner.polling && owner.currentLevel != 0) {
            MemoryPressureTask task = new MemoryPressureTask((byte) 1);
            task.owner = owner;
            PostTask.c(1, task);
         }
      }
   }
}
