/*
 * Releases a tab's resources on destroy. It removes the pending cleanup handle from tabStore and
 * destroys the delegate, nulling each so a second destroy does nothing.
 */
package unnamed;

import java.util.function.Supplier;

public final class TabResourceHolder implements Disposable4 {
    public static boolean sEnabled;
    public ActivityHost tabModel;
    public ObserverList2 observers;
    public TabModelOrchestrator tabStore;
    public PaintPreviewTask cleanupHandle;
    public long timestamp;
    public Disposable4 delegate;
    public Supplier supplier;

    @Override
    public final void destroy() {
        PaintPreviewTask handle = cleanupHandle;
        if (handle != null) {
            tabStore.remove(handle);
            cleanupHandle = null;
        }
        Disposable4 delegate = this.delegate;
        if (delegate != null) {
            ((DisposableHelper2) delegate).destroy();
            this.delegate = null;
        }
    }
}
