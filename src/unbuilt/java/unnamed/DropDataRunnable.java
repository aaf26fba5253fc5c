/*
 * Runnable that, when run, calls a() on its DropDataProviderImpl, which must be set first.
 */
package unnamed;

import org.chromium.ui.dragdrop.DropDataProviderImpl;

public final class DropDataRunnable implements Runnable {
    public DropDataProviderImpl provider;

    @Override
    public void run() {
        provider.a();
    }
}
