/*
 * Ties a tab card to a tab and several observers and unregisters them all in destroy. A pending
 * action, if one is set, runs only after that teardown.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabCardController implements Disposable4 {
    public Callback closeCallback;
    public Callback completionCallback;
    public Callback updateCallback;
    public CardObserver faviconObserver;
    public ObserverHandle observer;
    public Runnable pendingRunnable;
    public ResultSupplier resultSupplier;
    public ObserverManager manager;
    public Tab tab;
    public TabListener tabObserver;
    public CardObserver titleObserver;
    public CardObserver urlObserver;

    public final void runPendingAction() {
        // The runnable is read before destroy because destroy clears the field; a second call
        // finds null and does nothing.
        Runnable pendingRunnable = this.pendingRunnable;
        if (pendingRunnable != null) {
            destroy();
            pendingRunnable.run();
        }
    }

    @Override
    public final void destroy() {
        pendingRunnable = null;
        manager.removeObserver(observer);
        resultSupplier.removeObserver(closeCallback);
        tab.V(tabObserver);
        CardObserver faviconObserver = this.faviconObserver;
        // The completion callback is removed from both the favicon and the title observers; the
        // URL observer gets the update callback.
        Callback callback = completionCallback;
        faviconObserver.removeObserver(callback);
        titleObserver.removeObserver(callback);
        urlObserver.removeObserver(updateCallback);
    }
}
