/*
 * Sets the embedded survey fragment's b1 to false. When a global survey event handler exists and
 * a1 is non-null, it reports a close event with the session id, trigger id and the EMBEDDED style.
 * A session whose sessionId is null goes to Failures.throwNullPointer instead of being reported.
 */
package unnamed;

import com.google.android.libraries.surveys.internal.view.EmbeddedSurveyFragment;

import java.time.Duration;

public final class SurveyFragmentRunnable implements Runnable {
    public EmbeddedSurveyFragment fragment;

    @Override
    public final void run() {
        EmbeddedSurveyFragment fragment = this.fragment;
        Duration duration = EmbeddedSurveyFragment.e1;
        fragment.b1 = false;
        SurveyEventHandler handler = SurveyEvents.handler;
        // Without a handler or without a1 no event is sent, but b1 has already been cleared.
        if (handler != null) {
            SurveySession surveyState = fragment.a1;
            if (surveyState != null) {
                String sessionId = surveyState.metadata.sessionId;
                if (sessionId != null) {
                    String triggerId = surveyState.triggerId;
                    surveyState.getClass();
                    SurveyInternalEvent event = new SurveyInternalEvent();
                    event.sessionId = sessionId;
                    event.triggerId = triggerId;
                    event.surveyStyle = SurveyMode.EMBEDDED;
                    handler.onSurveyClosed(event);
                } else {
                    Failures.throwNullPointer("Null sessionId");
                }
            }
        }
    }
}
