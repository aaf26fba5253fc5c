/*
 * Reacts to survey lifecycle callbacks by updating the shared SurveyManager. It calls f on survey
 * data for surveys with a registered listener, records the last close time, sets or clears the
 * global survey-showing flag, and forwards close and show notifications to the registered
 * listener. Embedded presentations leave the showing flag and the close time alone.
 */
package unnamed;

import com.google.android.libraries.surveys.internal.model.SurveyDataImpl;

/** Handles survey lifecycle events. */
public final class SurveyEventHandler {

  public SurveyManager surveyManager;

  /**
   * The start, complete, dismiss and fail handlers behave the same way: they call f on the
   * manager's survey data only when a listener is registered for the event's survey id.
   */
  public final void onSurveyStarted(SurveyInternalEvent event) {
    SurveyManager manager = this.surveyManager;
    if (manager.registry.getListenerEntry(event.surveyId) != null) {
      manager.surveyData.f();
    }
  }

  public final void onSurveyCompleted(SurveyInternalEvent event) {
    SurveyManager manager = this.surveyManager;
    if (manager.registry.getListenerEntry(event.surveyId) != null) {
      manager.surveyData.f();
    }
  }

  public final void onSurveyDismissed(SurveyInternalEvent event) {
    SurveyManager manager = this.surveyManager;
    if (manager.registry.getListenerEntry(event.surveyId) != null) {
      manager.surveyData.f();
    }
  }

  public final void onSurveyFailed(SurveyInternalEvent event) {
    SurveyManager manager = this.surveyManager;
    if (manager.registry.getListenerEntry(event.surveyId) != null) {
      manager.surveyData.f();
    }
  }

  /**
   * Handles a pause like a close of the active entry: it clears the showing flag, stamps the close
   * time, notifies the active listener, then removes the current survey id from the active set.
   */
  public final void onActivityPaused() {
    SurveyManager.clearSurveyShowing();
    SurveyManager manager = this.surveyManager;
    manager.lastSurveyClosedTimeMs = manager.clock.instant().toEpochMilli();
    SurveyListenerEntry entry = manager.activeEntry;
    if (entry != null) {
      manager.surveyData.f();
      entry.listener.onSurveyClosed(entry.surveyMetadata);
    }
    // This id comes from the manager's survey data rather than from an event, and the removal is
    // skipped when it is null.
    String surveyId = manager.surveyData.e();
    if (surveyId != null) {
      manager.registry.activeSurveys.remove(surveyId);
    }
  }

  public final void onSurveyClosed(SurveyInternalEvent event) {
    SurveyPresentation presentation = event.presentation;
    String surveyId = event.surveyId;
    SurveyPresentation embedded = SurveyPresentation.EMBEDDED;
    if (!presentation.equals(embedded)) {
      SurveyManager.clearSurveyShowing();
    }
    SurveyManager manager = this.surveyManager;
    SurveyRegistry registry = manager.registry;
    SurveyListenerEntry entry = registry.getListenerEntry(surveyId);
    SurveyDataImpl surveyData = (SurveyDataImpl) registry.surveyDataById.get(surveyId);
    // Like the flag above, the close timestamp is only updated for presentations other than
    // EMBEDDED.
    if (presentation != embedded) {
      manager.lastSurveyClosedTimeMs = manager.clock.instant().toEpochMilli();
    }
    // The listener is notified only when both the entry and the data exist, but the id is removed
    // from activeSurveys in every case.
    if (entry != null && surveyData != null) {
      surveyData.f();
      entry.listener.onSurveyClosed(entry.surveyMetadata);
    }
    registry.activeSurveys.remove(surveyId);
  }

  public final void onSurveyCancelled(SurveyInternalEvent event) {
    SurveyPresentation presentation = event.presentation;
    String surveyId = event.surveyId;
    if (!presentation.equals(SurveyPresentation.EMBEDDED)) {
      SurveyManager.setSurveyShowing();
    }
    SurveyRegistry registry = this.surveyManager.registry;
    SurveyListenerEntry entry = registry.getListenerEntry(surveyId);
    SurveyDataImpl surveyData = (SurveyDataImpl) registry.surveyDataById.get(surveyId);
    // Unlike onSurveyClosed, this handler leaves the id in activeSurveys.
    if (entry != null && surveyData != null) {
      surveyData.f();
      entry.listener.onSurveyShown(entry.surveyMetadata);
    }
  }
}
