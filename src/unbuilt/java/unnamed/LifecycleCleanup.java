/*
 * Activity lifecycle observer whose onDestroy unhooks the tab observer from its owner and destroys
 * the presenter's handler. Both references are set to null after cleanup, so a second onDestroy
 * finds nothing left to do.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.ActivityTabProvider;

public final class LifecycleCleanup implements ActivityLifecycleObserver {

    public HostActivity activity;

    public BaseIntentHolder windowAndroid;

    public ActivityDependencies presenter;

    public Supplier profileSupplier;

    public ActivityTabObserver observer;

    public Supplier tabSupplier;

    public ServiceRegistry delegate;

    public ActivityTabProvider activityTabProvider;


    @Override
    public final void onDestroy() {
        ActivityTabObserver observer = this.observer;
        if (observer != null) {
            // Removal goes through the observer's own owner field, so the observer must still hold
            // the owner it was registered with.
            observer.owner.removeObserver(observer);
            this.observer = null;
        }
        ActivityDependencies presenter = this.presenter;
        if (presenter != null) {
            TabAwareObserver handler = presenter.handler;
            if (handler != null) {
                handler.destroy();
                presenter.handler = null;
            }
            this.presenter = null;
        }
    }
}
