/*
 * The holder's scheduled flag keeps the action from running on later draws, and removing this
 * listener is posted as a task because Android throws IllegalStateException when an OnDrawListener
 * is removed during draw dispatch.
 */
package unnamed;

import android.view.ViewTreeObserver;

import org.chromium.base.task.PostTask;

// Runs the pending action on the first draw only.
public final class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {

    @Override
    public final void onDraw() {
        ViewCallbackHolder holder = this.target;
        if (!holder.scheduled) {
            holder.scheduled = true;
            Runnable action = holder.action;
            if (action != null) {
                action.run();
                // Clearing the action releases its reference once it has run.
                holder.action = null;
            }

            DrawListenerRemover remover = new DrawListenerRemover();

            remover.listener = this;
            PostTask.c(6, remover);
        }
    }

    public ViewCallbackHolder target;
}
