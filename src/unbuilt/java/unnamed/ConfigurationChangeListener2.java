/*
 * Refreshes the owning TabActivityComponent on every configuration change and ignores low-memory
 * callbacks.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class ConfigurationChangeListener2 implements ComponentCallbacks {
    public TabActivityComponent owner;

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        owner.refresh();
    }

    @Override
    public final void onLowMemory() {
    }
}
