/*
 * Two-step handler: a pending token marks the state dirty and reposts bridgeHolder after 200 ms; a
 * dirty state is reset and bridgeHolder dropped.
 */
package unnamed;

import org.chromium.base.task.PostTask;

public final class DelayedTaskRunner implements Runnable {
    public FeedSurfaceRendererState delayedTask;

    @Override
    public final void run() {
        FeedSurfaceRendererState state = this.delayedTask;
        if (state.dirty) {
            state.reset();
            state.bridgeHolder = null;
        } else if (state.pendingToken != 0) {
            state.dirty = true;
            PostTask.postDelayedTask(7, state.bridgeHolder, 200);
        }
    }
}
