/*
 * Stores a boolean from the template URL service under the IsDSEGoogle preference key. When that
 * boolean is true, the DSENewTabUrl key is removed; otherwise the key is rewritten with a string
 * read natively from the default template URL, or with null.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;

public final class SearchEngineNewTabUrlUpdater {
    public ProfileSupplier profileState;
    public Callback callback;
    public ForwardingListener2 searchEngineState;
    public TemplateUrlService templateUrlService;

    public final void updateDseNewTabUrl() {
        boolean isDseGoogle = this.templateUrlService.e();
        ChromeSharedPreferences.getInstance().k("Chrome.SearchEngine.IsDSEGoogle", isDseGoogle);
        String dseNewTabUrlValue = null;
        // When the flag is true, the stored URL key is deleted rather than overwritten.
        if (isDseGoogle) {
            ChromeSharedPreferences.getInstance().removeKey("Chrome.SearchEngine.DSENewTabUrl");
        } else {
            SharedPreferencesManager instance = ChromeSharedPreferences.getInstance();
            TemplateUrlService templateUrlService = this.templateUrlService;
            String string = "Chrome.SearchEngine.DSENewTabUrl";
            if (templateUrlService == null) {
                dseNewTabUrlValue = ChromeSharedPreferences.getInstance().readString(string, null);
            } else if (!templateUrlService.e()) {
                TemplateUrl defaultSearchEngineTemplateUrl = templateUrlService.b();
                // A missing default template URL also leaves the value null.
                if (defaultSearchEngineTemplateUrl != null) {
                    long ptr = defaultSearchEngineTemplateUrl.a;
                    // Both lookups use the template's native pointer; the second lookup is tried
                    // only when the first returns null.
                    String urlValue = (String) N.OJ(74, ptr);
                    if (urlValue == null) {
                        dseNewTabUrlValue = (String) N.OJ(77, ptr);
                    } else {
                        dseNewTabUrlValue = urlValue;
                    }
                }
            }
            // Reached in every non-true case, so a null value is written as null instead of the
            // key being removed.
            instance.writeString(string, dseNewTabUrlValue);
        }
    }
}
