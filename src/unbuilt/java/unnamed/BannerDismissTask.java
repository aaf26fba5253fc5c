/*
 * Runnable whose kind picks one of two jobs on a banner controller. Kind 0 either tears down or
 * starts the banner's timeout, depending on the stored action. When it starts the timeout, it
 * stores a kind-1 task on the banner view and schedules the controller's timeout task with the
 * supplied duration. A kind-1 task restarts the pending timeout and repeats the state update, so
 * running the stored task later pushes the deadline back. The banner and state fields must be set
 * before run is called.
 */
package unnamed;

import android.view.View;
import java.util.Objects;

import org.chromium.components.messages.MessageBannerView;

public final class BannerDismissTask implements Runnable {
    public BannerDismissTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        BannerController controller = this.banner;
        byte kind = this.kind;
        byte action = this.state;
        if (kind != 0) {
            // Restarts a pending timeout from the beginning.
            BannerTimer timer = controller.timer;
            Runnable pendingTask = timer.pendingTask;
            if (pendingTask != null) {
                timer.cancel();
                // Cancel first, then schedule the same task with the timer's stored delay, so the
                // countdown starts over from the full delay; with nothing pending only the state
                // update runs.
                timer.schedule(pendingTask, timer.delay);
            }
            controller.updateState(action);
        } else {
            BannerTimer timer = controller.timer;
            BannerHost host = controller.host;
            MessageBannerView view = controller.bannerView;
            int importance = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
            // Any action other than 1 clears the posted timer action, the stored task and the
            // timer. It then sets that accessibility importance.
            if (action != 1) {
                // Posting null replaces any runnable that the action 1 path posted under the same
                // key.
                host.model.post(ModelKeys2.timerAction, null);
                view.n0 = null;
                timer.cancel();
                view.setImportantForAccessibility(importance);
                controller.updateState(action);
            }
            else {
                // Action 1 sets IMPORTANT_FOR_ACCESSIBILITY_YES and posts a runnable that wraps the
                // timer.
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

                BannerTimer timerRef = timer;
                // This throws if the controller has no timer, before the wrapping runnable is
                // posted or the timeout scheduled.
                Objects.requireNonNull(timerRef);

                PendingTaskRunnable2 nestedRunnable = new PendingTaskRunnable2();
                nestedRunnable.task = timerRef;
                host.model.post(ModelKeys2.timerAction, nestedRunnable);

                controller.updateState(action);

                // The stored task carries the same controller and action, so running it later
                // restarts this timeout and repeats this state update.
                BannerDismissTask dismissTask = new BannerDismissTask((byte)1);
                dismissTask.banner = controller;
                dismissTask.state = action;
                view.n0 = dismissTask;

                // The duration is read from the supplier every time the action 1 path runs; a null
                // value would throw on unboxing before the timeout is scheduled.
                long duration = (Long) ((LongSupplier2) controller.durationSupplier).get();
                timer.schedule(controller.timeoutTask, duration);
            }
        }
    }

    public final byte kind;
    public BannerController banner;
    public byte state;
}
