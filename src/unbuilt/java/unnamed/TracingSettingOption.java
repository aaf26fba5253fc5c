/*
 * Search indexer that adds one key, built from keyPrefix and "beta_stable_hint", to the registry;
 * its constructor arguments pass straight to BaseSearchIndexer.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.tracing.settings.DeveloperSettings;

public final class TracingSettingOption extends BaseSearchIndexer {
    @Override
    public final void indexPreferences(Context context, PreferenceRegistry registry) {
        TracingSettingOption option = DeveloperSettings.l1;
        SearchKey key = SearchKeys.keyOf(this.keyPrefix, "beta_stable_hint");
        registry.add(key);
    }

    public TracingSettingOption(String p1, int p2, boolean p3) {
        super(p1, p2, p3);
    }
}
