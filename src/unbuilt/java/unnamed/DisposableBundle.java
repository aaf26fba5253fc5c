/*
 * Releases its parts: destroy removes handle from the shared registry's listeners, destroys the
 * delegate, clears pendingTokens and drops the cleanup runnable.
 */
package unnamed;

import java.util.HashSet;

public final class DisposableBundle implements Disposable4 {
    public DelegatingAction handle;

    public Disposable4 delegate;

    public Runnable cleanup;

    public HashSet pendingTokens;

    @Override
    public final void destroy() {
        // Nulling each field after release makes a repeated destroy skip it; pendingTokens must be
        // non-null on every call.
        if (this.handle != null) {
            TabGroupModelRegistry registry = SharedCacheHolder.getInstance();
            registry.listeners.remove(this.handle);
            this.handle = null;
        }

        if (this.delegate != null) {
            this.delegate.destroy();
            this.delegate = null;
        }

        this.pendingTokens.clear();
        this.cleanup = null;
    }
}
