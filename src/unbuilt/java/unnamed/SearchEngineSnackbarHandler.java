/*
 * On begin, opens the search engine settings screen and, for one specific tag, records that
 * settings were tapped; on end, does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import org.chromium.chrome.browser.search_engines.settings.SearchEngineSettings;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

public final class SearchEngineSnackbarHandler implements SurveyListener {
    @Override
    public final void onBegin(Object obj) {
        Context context = AppContextHolder.applicationContext;
        SettingsNavigationFactory.a.k(context, SearchEngineSettings.class, null, false);
        // Objects.equals against the boxed int 73 matches only an Integer of 73; a null or a Long
        // never matches.
        if (Objects.equals(obj, 73)) {
            HistogramRecorder.recordBoolean(
                    "Search.SearchEngineChangedSnackbar.SettingsTapped", true);
        }
    }

    @Override
    public final void onEnd(Object obj) {}
}
