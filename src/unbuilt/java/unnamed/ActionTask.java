/*
 * Animator listener whose type byte, fixed at construction, chooses what happens when the
 * animation ends. Type 0 clears the controller's fade animator and notifies its listeners. Type 1
 * reports a height of zero. Any other type either hands a PendingAnimationTask to the result
 * callback or sets the controller peeking, then drops the hide animator set. Only type 0 reacts to
 * a start reset, by running the controller's cancel action.
 */
package unnamed;

import java.util.HashSet;
import java.util.Objects;

import org.chromium.base.Callback;

public final class ActionTask extends OneShotAnimatorListener {
   public final byte type;
   public final PeekHeightController owner;

   public ActionTask(PeekHeightController controller, byte taskType) {
      this.type = taskType;
      switch (taskType) {
         case 1:
            Objects.requireNonNull(controller);
            this.owner = controller;
            break;
         case 2:
            Objects.requireNonNull(controller);
            this.owner = controller;
            break;
         default:
            Objects.requireNonNull(controller);
            this.owner = controller;
            break;
      }

   }

   @Override
   public final void onEndOnce() {
      PeekHeightController controller = this.owner;
      byte taskType = this.type;
      // The type is read again here rather than kept from the constructor switch, because every
      // constructor branch stores the same controller.
      if (taskType != 0) {
         if (taskType != 1) {
            // When the supplier reports true, the end is not applied here but passed on as a
            // mode-1 task whose source is this listener.
            if ((Boolean)((ValueSupplier)controller.reduceMotionSupplier).get()) {
               Callback callback = controller.resultCallback;
               PendingAnimationTask task = new PendingAnimationTask((byte)1);
               task.source = this;
               ((AnimationResultCallback)callback).onResult(task);
            } else {
               controller.setPeeking(true);
            }

            // Cleared on both branches, so the controller never keeps a finished hide animator
            // set.
            controller.hideAnimatorSet = null;
         } else {
            controller.notifyHeightChanged(0);
         }
      } else {
         // Cleared before the loop, so each listener's onFadeComplete runs with no fade animator
         // recorded.
         controller.fadeAnimator = null;
         for (PeekStateListener listener : (HashSet<PeekStateListener>)controller.listeners) {
            listener.onFadeComplete();
         }
      }

   }

   @Override
   public final void onStartReset() {
      if (this.type == 0) {
         ((StatusIndicatorRunnable)this.owner.cancelAction).run();
      }

   }
}
