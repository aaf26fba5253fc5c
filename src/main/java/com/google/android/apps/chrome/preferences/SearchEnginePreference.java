/*
 * Builds the search engine list from TemplateUrlService's localized engines. Each entry shows the
 * engine's name and keyword, and its value is the engine's index as a string. The current default
 * is preselected by that index, and a choice sets the new default, then refreshes the settings
 * headers and menu through the hosting activity.
 */
package com.google.android.apps.chrome.preferences;

import android.content.Context;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;

import com.google.android.apps.chrome.R;

import java.util.List;

import org.chromium.chrome.browser.search_engines.TemplateUrlService;
import org.chromium.chrome.browser.search_engines.TemplateUrlService.TemplateUrl;

/**
 * The screen for choosing the default search engine.
 */
public class SearchEnginePreference extends ChromeBasePreferenceFragment {
    /**
     * @return The engine's name with the domain it searches, as the settings show it.
     */
    public static String getSearchEngineNameAndDomain(Context context, TemplateUrl templateUrl) {
        // Fills the string resource's two placeholders with the short name and then the keyword.
        return context.getString(R.string.search_engine_name_and_domain,
                templateUrl.getShortName(), templateUrl.getKeyword());
    }

    /** Lists the engines offered, the current one checked; choosing one makes it the default. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.search_engine_preferences);
        List<TemplateUrl> engines = TemplateUrlService.getInstance().getLocalizedSearchEngines();
        String[] names = new String[engines.size()];
        // Entries and values are parallel arrays: position i of each belongs to the same engine.
        String[] indexes = new String[engines.size()];
        for (int i = 0; i < engines.size(); i++) {
            names[i] = getSearchEngineNameAndDomain(getActivity(), engines.get(i));
            // The value is the engine's own index, not its list position, so it matches
            // getDefaultSearchEngineIndex and setSearchEngine.
            indexes[i] = String.valueOf(engines.get(i).getIndex());
        }
        ListPreference list = (ListPreference) findPreference("search_engine");
        list.setEntries(names);
        list.setEntryValues(indexes);
        // Selects the entry whose value equals the default index. If no value matches, nothing is
        // shown as selected.
        list.setValue(String.valueOf(
                TemplateUrlService.getInstance().getDefaultSearchEngineIndex()));
        list.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The chosen value comes back as the string written above and is parsed back to an
                // index. The hosting activity must be a PreferenceHeaders so the headers and menu
                // can show the new engine.
                TemplateUrlService.getInstance().setSearchEngine(
                        Integer.parseInt((String) newValue));
                ((PreferenceHeaders) getActivity()).updatePreferencesHeadersAndMenu();
                // Returning true lets the list keep the chosen value.
                return true;
            }
        });
    }
}
