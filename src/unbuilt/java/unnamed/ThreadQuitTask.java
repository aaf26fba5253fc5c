/*
 * Calls quit on thread.a, then passes nativeHandle to native code through N.VJ, in that order.
 */
package unnamed;

import J.N;

import org.chromium.base.JavaHandlerThread;

public final class ThreadQuitTask implements Runnable {
    public JavaHandlerThread thread;
    public long nativeHandle;

    @Override
    public final void run() {
        this.thread.a.quit();
        N.VJ(0, this.nativeHandle);
    }
}
