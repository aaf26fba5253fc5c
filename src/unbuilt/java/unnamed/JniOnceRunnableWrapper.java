/*
 * Adapts a JniOnceRunnable to Runnable by forwarding run to it.
 */
package unnamed;

import org.chromium.base.JniOnceRunnable;

public final class JniOnceRunnableWrapper implements Runnable {
    public JniOnceRunnable callback;

    @Override
    public final void run() {
        callback.run();
    }
}
