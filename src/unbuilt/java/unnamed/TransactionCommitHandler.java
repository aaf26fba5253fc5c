/*
 * Reacts to a surface transaction commit in one of four ways chosen by the kind byte; the first
 * three do nothing once the CommitState is closed. Kind 0 applies CounterUpdate to the owner's
 * pending count, commits pending work if the count was positive, then finishes the commit. Kind 1
 * invalidates the owner's view, and kind 2 posts a DelayedRunnable to the owner's handler after
 * 500 ms. Any other kind closes and discards both sets of layer resources and posts an
 * invalidation.
 */
package unnamed;

import android.graphics.RenderNode;
import android.os.Handler;

import androidx.graphics.surface.SurfaceControlCompat$TransactionCommittedListener;

import java.util.concurrent.RejectedExecutionException;

public final class TransactionCommitHandler implements SurfaceControlCompat$TransactionCommittedListener {
    public CommitHost owner;
    public Object payload;
    public final byte kind;

    public TransactionCommitHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onTransactionCommitted() {
        switch (this.kind) {
            case 0: {
                CommitState state = (CommitState) this.payload;
                if (!state.closed.get()) {
                    // getAndUpdate returns the value from before the update, so an old count of 1
                    // runs commitPending and an old count of 0 does not; finishCommit runs in both
                    // cases.
                    if (this.owner.pendingCount.getAndUpdate(new CounterUpdate()) > 0) {
                        state.commitPending();
                    }
                    state.finishCommit();
                }
                break;
            }
            case 1:
                if (!((CommitState) this.payload).closed.get()) {
                    this.owner.view.invalidate();
                }
                break;
            case 2: {
                CommitState state = (CommitState) this.payload;
                if (!state.closed.get()) {
                    HandlerHolder holder = this.owner.handlerHolder;
                    DelayedRunnable runnable = new DelayedRunnable((byte) 1);
                    runnable.target = state;
                    Handler handler = holder.handler;
                    // Nothing is posted once the holder is shut down, and a dead thread leads to a
                    // failed check instead of a post.
                    if (!holder.shutDown.get()) {
                        if (holder.thread.isAlive()) {
                            // Handler.postDelayed returns false when its looper is exiting, and
                            // that case becomes a RejectedExecutionException.
                            if (!handler.postDelayed(runnable, 500L)) {
                                throw new RejectedExecutionException(handler + " is shutting down");
                            }
                        } else {
                            Diagnostics.fail("Check failed.");
                        }
                    }
                }
                break;
            }
            default: {
                // Release both sets of layer resources, then redraw.
                LayerBuffers buffers = (LayerBuffers) this.payload;
                // Each set is handled in the same order: close the closeable, drop the display
                // lists of both render nodes, then release the target.
                LayerResources first = buffers.first;
                ((CloseableResource) first.closeable).close();
                ((RenderNode) first.renderNode).discardDisplayList();
                ((RenderNode) first.secondaryRenderNode).discardDisplayList();
                ((ReleasableRef) first.releasable).target.release();
                LayerResources second = buffers.second;
                ((CloseableResource) second.closeable).close();
                ((RenderNode) second.renderNode).discardDisplayList();
                ((RenderNode) second.secondaryRenderNode).discardDisplayList();
                ((ReleasableRef) second.releasable).target.release();
                // postInvalidate queues the redraw through the view's UI thread.
                this.owner.view.postInvalidate();
                return;
            }
        }
    }
}
