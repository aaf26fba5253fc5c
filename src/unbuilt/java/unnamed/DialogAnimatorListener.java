/*
 * Ties an animator to a TabModalDialogCoordinator. At start, it stores in the dialog view the
 * elapsed-realtime moment halfway through the animation. At end, it calls
 * updateAccessibilityState(true) and posts a DialogRevealRunnable to the dialog view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.SystemClock;
import android.view.View;

import org.chromium.components.browser_ui.modaldialog.ModalDialogView;

// Updates the dialog view when its animation starts and ends.
public final class DialogAnimatorListener extends AnimatorListenerAdapter {
    public final TabModalDialogCoordinator dialog;

    public DialogAnimatorListener(TabModalDialogCoordinator coordinator) {
        this.dialog = coordinator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        TabModalDialogCoordinator coordinator = this.dialog;
        // The dialog view may be gone by the time the animation ends. In that case nothing is
        // updated or posted.
        if (coordinator.dialogView == null) {
            return;
        }

        coordinator.updateAccessibilityState(true);

        View hiddenView = coordinator.dialogView;
        DialogRevealRunnable runnable = new DialogRevealRunnable((byte) 0);
        runnable.listener = this;
        // Posting puts the runnable on the view's message queue, so it runs after this animation
        // callback returns.
        hiddenView.post(runnable);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        ModalDialogView view = this.dialog.dialogView;
        // Example: a 300 ms animation starting at elapsed time 10000 stores 10150 in M0.
        long duration = animation.getDuration();
        // Half-way point of the animation, in elapsed realtime.
        view.M0 = SystemClock.elapsedRealtime() + duration / 2L;
    }
}
