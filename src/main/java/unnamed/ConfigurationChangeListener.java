/*
 * Forwards each configuration change to configChangeCallback, which must be set before the first
 * change arrives or the call throws; low-memory notices are ignored.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import org.chromium.base.Callback;

public final class ConfigurationChangeListener implements ComponentCallbacks {
    public Callback configChangeCallback;


    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        this.configChangeCallback.onResult(newConfig);
    }

    @Override
    public final void onLowMemory() {}
}
