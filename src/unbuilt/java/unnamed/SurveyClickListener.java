/*
 * Click listener on an embedded survey whose action byte picks the effect. A non-zero action hides
 * the survey and logs an action metric. Action 0 closes it with code 6, clears the session's
 * stored state and logs a close metric. Both log with an ElapsedClock started at the click.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.surveys.internal.view.EmbeddedSurveyFragment;

import java.util.Iterator;

public final class SurveyClickListener implements View.OnClickListener {
    public SurveyHost host;
    public String triggerId;
    public final byte action;

    public SurveyClickListener(byte action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        SurveyHost surveyHost = this.host;
        byte action = this.action;
        String triggerId = this.triggerId;
        if (action != 0) {
            ElapsedClock clock = ElapsedClock.startNow();
            surveyHost.hide();
            MetricsUtil.logAction(clock, surveyHost.rootView.getContext(), triggerId);
        } else {
            ElapsedClock clock = ElapsedClock.startNow();
            surveyHost.close(6);
            SurveyState.clear(surveyHost.session);
            // Iterates a copy of the fragment list; each element is only cast to
            // EmbeddedSurveyFragment and null-checked, with no method called on it.
            Iterator iterator = ListUtil.copyOf(surveyHost.fragments).iterator();
            while (iterator.hasNext()) {
                ((EmbeddedSurveyFragment) iterator.next()).getClass();
            }
            MetricsUtil.logClose(clock, surveyHost.rootView.getContext(), triggerId);
        }
    }
}
