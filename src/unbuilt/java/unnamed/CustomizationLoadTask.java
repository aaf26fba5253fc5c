/*
 * Looks for a customization source in the background, then on completion hands a shared
 * PartnerBookmarkCache to the callback. doInBackground returns null when the feature switch is off
 * or no source exists. It prefers a partner source and otherwise falls back to a timestamp-based
 * source when the stored timestamp is positive. onPostExecute builds the cache from that result on
 * first use.
 */
package unnamed;

import android.util.Log;

import org.chromium.base.Callback;

public final class CustomizationLoadTask extends AsyncTaskBase {
    public final Callback callback;

    public CustomizationLoadTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final Object doInBackground() {
        DefaultSubclass condition = new DefaultSubclass();
        Object result = null;
        if (FeatureSwitches.isEnabled(condition)) {
            PartnerCustomizationSource partnerSource = PartnerCustomizationSource.get();
            PayloadFactory payload;
            if (partnerSource == null) {
                payload = null;
            } else {
                payload = new PayloadFactory();
                payload.source = partnerSource.source;
            }

            if (payload != null) {
                result = payload;
            } else {
                boolean hasTimestamp;
                try {
                    // A failed read is logged and counted as no timestamp, so the task still
                    // finishes with null instead of throwing.
                    hasTimestamp = SettingsReader.getLong(TimestampCustomization.getSettingsSource(), "sole:chrome_last_modified") > 0L;
                } catch (Exception e) {
                    Log.w("cr_ADCP", "Couldn't get timestamp in chrome_last_modified.", e);
                    hasTimestamp = false;
                }
                TimestampCustomization fallback = hasTimestamp ? new TimestampCustomization() : null;

                if (fallback != null) {
                    result = fallback;
                } else {
                    Log.i("cr_ADCP", "No customization source found");
                }
            }
        }

        return result;
    }

    @Override
    public final void onPostExecute(Object arg) {
        CustomizationProvider provider = (CustomizationProvider) arg;
        // The cache is created only once; when an instance already exists, this run's provider is
        // not stored and the existing cache is passed on unchanged.
        PartnerBookmarkCache cache = PartnerBookmarkCache.instance;
        if (cache == null) {
            cache = new PartnerBookmarkCache();
            cache.customization = provider;
            PartnerBookmarkCache.instance = cache;
        }

        ((BookmarkResultCallback) this.callback).onResult(cache);
    }
}
