/*
 * Animator listener that, when the animation ends, hides the coordinator's dialog container and
 * detaches the given dialog view from it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import org.chromium.components.browser_ui.modaldialog.ModalDialogView;

public final class RemoveViewOnAnimationEnd extends AnimatorListenerAdapter {
    public final ModalDialogView dialogView;
    public final TabModalDialogCoordinator host;

    public RemoveViewOnAnimationEnd(TabModalDialogCoordinator coordinator, ModalDialogView modalDialogView) {
        this.dialogView = modalDialogView;
        this.host = coordinator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        TabModalDialogCoordinator tabModalDialogCoordinator = this.host;
        // The container is set GONE even if other children remain in it; only this listener's own
        // dialog view is removed.
        tabModalDialogCoordinator.dialogContainer.setVisibility(View.GONE);
        tabModalDialogCoordinator.dialogContainer.removeView(this.dialogView);
    }
}
