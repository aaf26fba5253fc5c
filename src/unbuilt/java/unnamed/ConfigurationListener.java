/*
 * On each configuration change, looks up one view in the host's settings fragment and registers a
 * new GlobalLayoutHandler on that view's tree observer. The handler is given both the view and the
 * fragment.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ConfigurationListener implements ComponentCallbacks {
    public SettingsNavigationController host;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        SettingsFragment fragment = host.settingsAdapter;

        // With no fragment attached there is nothing to look up, so the change is ignored.
        if (fragment == null) {
            return;
        }
        View view = fragment.findView(2130775215);
        // A missing view means no listener is registered for this change.
        if (view != null) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            GlobalLayoutHandler listener = new GlobalLayoutHandler();
            listener.view = view;
            listener.fragment = fragment;
            observer.addOnGlobalLayoutListener(listener);
        }
    }

    @Override
    public final void onLowMemory() {
    }
}
