/*
 * Whenever the configuration changes, re-applies the logo image width through
 * TipsNotificationHelper using the holder's context and root view; low-memory callbacks do
 * nothing.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class ConfigChangeListener implements ComponentCallbacks {
    public ResourceHolder2 host;

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        ResourceHolder2 holder = host;
        TipsNotificationHelper.adjustImageWidth(holder.context, configuration, holder.rootView, R.id.logo);
    }

    @Override
    public final void onLowMemory() {}
}
