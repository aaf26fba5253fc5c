/*
 * Base policy for a search engine promotion, with defaults that subclasses can override: keyword,
 * policy sets, titles, text and support checks. runPromoCheck does its work only once, guarded by
 * a stored preference flag.
 */
package unnamed;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;

public abstract class SearchEnginePromoPolicy {
    public final Profile profile;
    public static ProfileScopedCache localeCache;

    public SearchEnginePromoPolicy(Profile profile) {
        this.profile = profile;
    }

    public String getKeyword() {
        return "";
    }

    public int getEngineId() {
        // The id comes from the keyword and the fallback policy set, so overriding either one
        // changes it.
        return SearchEngineUtils.pickPolicy(getKeyword(), getFallbackPolicy());
    }

    public String getPromoTitle(final int n) {
        // Returns null for any n other than 1 or 2.
        return (n != 1) ? ((n != 2) ? null : "") : "";
    }

    public ImmutableHashSet getDefaultPolicy() {
        return PolicySets.NO_POLICY;
    }

    public ImmutableHashSet getAltPolicy() {
        return PolicySets.NO_POLICY;
    }

    public ImmutableHashSet getFallbackPolicy() {
        return PolicySets.FALLBACK_POLICY;
    }

    public String getHostName() {
        return "yandex.by";
    }

    public String getPromoText() {
        return "";
    }

    /**
     * Support depends only on the result of getKeyword.
     */
    public boolean isSupported() {
        return SearchEngineUtils.isKeywordSupported(getKeyword());
    }

    public boolean isEnabled() {
        return true;
    }

    /**
     * Only the first call while the flag is unset does any work; every later call returns false.
     * The flag is written before the histogram and the engine query, so a failure in those steps
     * still prevents a rerun. On that first call the result is whether the profile's template URL
     * service has a search engine set.
     */
    public boolean runPromoCheck(int n) {
        boolean wasDisabled = false;
        SharedPreferencesManager sp = ChromeSharedPreferences.getInstance();
        if (!sp.readBoolean("LocaleManager_PREF_PROMO_VER2_CHECKED", false)) {
            ChromeSharedPreferences.getInstance().writeBoolean("LocaleManager_PREF_PROMO_VER2_CHECKED", true);
            HistogramRecorder.record(n, "Search.LegacySearchEnginePromo.InitialState");
            wasDisabled = TemplateUrlServiceHelper.getTemplateUrlService(profile).isSearchEngineSet();
        }
        return wasDisabled;
    }
}
