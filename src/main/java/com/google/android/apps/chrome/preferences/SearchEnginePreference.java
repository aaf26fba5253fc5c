package com.google.android.apps.chrome.preferences;

import android.content.Context;

import com.google.android.apps.chrome.R;

import org.chromium.chrome.browser.search_engines.TemplateUrlService.TemplateUrl;

/**
 * The screen for choosing the default search engine.
 */
public class SearchEnginePreference extends ChromeBasePreferenceFragment {
    /**
     * @return The engine's name with the domain it searches, as the settings show it.
     */
    public static String getSearchEngineNameAndDomain(Context context, TemplateUrl templateUrl) {
        return context.getString(R.string.search_engine_name_and_domain,
                templateUrl.getShortName(), templateUrl.getKeyword());
    }
}
