/*
 * Runnable whose behaviour is chosen by mode. Mode 0 reports window focus to the state's output,
 * attaches the format to the group, then posts a mode-1 copy of itself on the shared input
 * handler. Any other mode posts a queue-draining task on the group's own handler.
 */
package unnamed;

import android.os.Handler;
import android.view.ViewGroup;

public final class FocusTransitionTask implements Runnable {
   public final byte mode;
   public TrackState state;
   public ViewGroup group;

   public FocusTransitionTask(byte mode) {
      this.mode = mode;
   }

   @Override
   public final void run() {
      TrackState state = this.state;
      byte mode = this.mode;
      ViewGroup group = this.group;
      if(mode != 0) {
         PendingQueue queue = state.queue;
         Handler handler = group.getHandler();
         // A group without a handler, such as one not attached to a window, skips the drain.
         if(handler != null) {
            QueueDrainTask task = new QueueDrainTask();
            task.state = state;
            task.group = group;
            task.queue = queue;
            task.mode = 1;
            handler.post(task);
         }
      } else {
         state.output.onWindowFocusChanged(true);
         state.format.attach(group);
         Handler handler = InputHandlerHolder.HANDLER;
         FocusTransitionTask next = new FocusTransitionTask((byte)1);
         next.state = state;
         next.group = group;
         handler.post(next);
      }
   }
}
