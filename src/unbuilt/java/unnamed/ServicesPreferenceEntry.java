/*
 * Hides Google services preferences from a search index when they do not apply to the given
 * profile, excluding each one by a key built from this entry's prefix. Each check is independent,
 * so any number of keys may be excluded in one call.
 */
package unnamed;

import J.N;

import android.content.Context;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.sync.settings.GoogleServicesSettings;

public final class ServicesPreferenceEntry extends BaseSearchIndexer {
    @Override
    public final void updateIndex(Context context, PreferenceRegistry reg, Profile profile) {
        ServicesPreferenceEntry en = GoogleServicesSettings.x1;
        // When N.ZJ(36, profile.b) is true, the allow_signin key is excluded.
        boolean flag1 = N.ZJ(36, profile.b);
        String scope = this.prefix;
        if (flag1) {
            reg.excludeKey(IndexKeys.createKey(scope, "allow_signin"));
        }
        // Contextual search is excluded when it is unsupported or when DeviceInfo.e() is true.
        if (!ContextualSearchSupport.isSupported() || DeviceInfo.e()) {
            reg.excludeKey(IndexKeys.createKey(scope, "contextual_search"));
        }
        if (!PriceAnnotationUtil.shouldShowPriceAnnotations(profile)) {
            reg.excludeKey(IndexKeys.createKey(scope, "price_tracking_annotations"));
        }
        // Price notifications are indexed only when shopping features are enabled for the
        // profile's shopping service.
        if (!ShoppingFeatures.isEnabled(ShoppingServiceFactory.getForProfile(profile))) {
            reg.excludeKey(IndexKeys.createKey(scope, "price_notifications_section"));
        }
        // Usage stats reporting is indexed only while its preference is on.
        if (!PrefServiceBridge.getForProfile(profile).getBoolean("usage_stats_reporting.enabled")) {
            reg.excludeKey(IndexKeys.createKey(scope, "usage_stats_reporting"));
        }
    }

    public ServicesPreferenceEntry(String name, int index, boolean flag) {
        super(name, index, flag);
    }
}
