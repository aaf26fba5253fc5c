/*
 * When run, drains its queue front to back and passes each FrameCallback the same uptime timestamp
 * along with the immediate flag.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayDeque;

public final class FrameCallbackQueue
        implements Runnable {
    public ArrayDeque queue;
    public boolean immediate;

    @Override
    public final void run() {
        ArrayDeque target = this.queue;
        long now = SystemClock.uptimeMillis();
        // The loop checks for emptiness again after each poll, so callbacks queued during the
        // drain also run in this pass.
        while (!target.isEmpty()) {
            ((FrameCallback) target.pollFirst()).onFrame(now, immediate);
        }
    }
}
