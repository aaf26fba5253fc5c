/*
 * Handles a click on the default-browser promo. It records the event and a histogram sample, then
 * opens the system default-apps settings screen and returns 1.
 */
package unnamed;

import android.content.Intent;

import java.util.function.Supplier;

public final class DefaultBrowserPromoAction implements Supplier {
    @Override
    public final Object get() {
        contextualSearchContext.config.notifyEvent("default_browser_promo_messages_used");
        HistogramRecorder.recordSample(0x0, 0x6, "Android.DefaultBrowserPromo.Click");

        final Intent intent = new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS");
        // NEW_TASK lets the launch work even when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        FlagUtil.startActivity(contextualSearchContext.context, intent, null);

        return 1;
    }

    public ContextualSearchContext contextualSearchContext;
}
