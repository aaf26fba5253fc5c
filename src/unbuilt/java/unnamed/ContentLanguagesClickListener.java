/*
 * Click handler that records language-settings action 1. It then passes the content-language
 * picker fragment class and 1 to the settings object's k2.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.language.settings.ContentLanguagesPreference;
import org.chromium.chrome.browser.language.settings.LanguageSettings;
import org.chromium.chrome.browser.language.settings.SelectLanguageFragment$ContentLanguagePickerFragment;

public final class ContentLanguagesClickListener implements View.OnClickListener {

    public ContentLanguagesPreference preference;


    @Override
    public final void onClick(View view) {
        LanguageSettings languageSettings = preference.M0;
        // getClass() serves as a null check, failing before any metric is recorded.
        languageSettings.getClass();
        LanguageSettingsMetrics.recordAction(1);
        languageSettings.k2(SelectLanguageFragment$ContentLanguagePickerFragment.class, 1);
    }
}
