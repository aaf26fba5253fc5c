/*
 * Mutable pairing of survey data with a boxed priority, which may be null.
 */
package unnamed;

import com.google.android.libraries.surveys.SurveyData;

public final class SurveyEntry {
    public SurveyData surveyData;
    public Integer priority;
}
