/*
 * Passes each saved-state event, with its root name and bundle unchanged, directly to the delegate
 * listener.
 */
package unnamed;

import android.os.Bundle;

public final class ForwardingBundleListener implements BundleListener {
    public BundleListener delegate;
    public LifecycleRegistry tracker;
    public SavedStateObserver reporter;

    @Override
    public final void onEvent(String rootName, Bundle bundle) {
        this.delegate.onEvent(rootName, bundle);
    }
}
