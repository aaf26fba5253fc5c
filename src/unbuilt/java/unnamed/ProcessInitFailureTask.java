/*
 * Runnable that passes the stored ProcessInitException to its owner's onInitFailure when run.
 */
package unnamed;

import org.chromium.base.library_loader.ProcessInitException;

public final class ProcessInitFailureTask implements Runnable {
    public NativeInitHandler owner;
    public ProcessInitException initException;

    @Override
    public final void run() {
        this.owner.onInitFailure(this.initException);
    }
}
