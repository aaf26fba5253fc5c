/*
 * Choreographer frame callback that clears the dispatcher's pending frame slot, then dispatches
 * the frame time in nanoseconds.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public FrameDispatcher state;

    @Override
    public final void doFrame(long j) {
        FrameDispatcher dispatcher = this.state;
        dispatcher.pendingFrame.getAndSet(null);
        dispatcher.dispatch(j);
    }
}
