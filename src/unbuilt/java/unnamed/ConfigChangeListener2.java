/*
 * Component callback that, on a configuration change, has TipsNotificationHelper adjust the image
 * width of the owner's tips promo view; low-memory signals are ignored.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class ConfigChangeListener2 implements ComponentCallbacks {
    public TipsPromoEventLogger owner;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        TipsPromoEventLogger tipsView = this.owner;
        // The owner's current context and view are read on each change, so owner must be set
        // before the callback is registered.
        TipsNotificationHelper.adjustImageWidth(tipsView.context, newConfig, tipsView.tipsPromoView, 2130773933);
    }

    @Override
    public final void onLowMemory() {
    }

}
