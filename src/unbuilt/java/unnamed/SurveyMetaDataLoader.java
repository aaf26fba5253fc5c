/*
 * Opens the private survey metadata preferences from the app context and installs a writer over
 * them as the shared SharedPrefsWriter.instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SurveyMetaDataLoader implements Runnable {

    @Override
    public void run() {
        SharedPreferences surveyMetaDataPrefs =
                AppContextHolder.appContext.getSharedPreferences(
                        "pref_survey_meta_data", Context.MODE_PRIVATE);
        SharedPrefsWriter writer = new SharedPrefsWriter();
        writer.prefs = surveyMetaDataPrefs;
        // Each run replaces any earlier instance, and AppContextHolder.appContext must already be
        // set when it runs.
        SharedPrefsWriter.instance = writer;
    }
}
