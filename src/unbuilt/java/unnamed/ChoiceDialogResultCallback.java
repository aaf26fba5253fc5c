/*
 * Handles the backend's answer to whether a device choice is required and steers the choice dialog
 * owned by ChoiceDialogMediator. On the first answer it stamps the time and records delay
 * histograms. A positive answer on an undismissed dialog sets type 2 and, if the dialog was not
 * yet shown, shows it unless suppressed; a negative answer on a shown type-2 dialog moves it to
 * type 3. Most other cases tear down the dialog and mediator, whose times, type and coordinator
 * are the shared state read and written here.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

import org.chromium.base.Callback;
import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public final class ChoiceDialogResultCallback implements Callback<Object> {
    public ChoiceDialogMediator mediator;

    @Override
    public final void onResult(Object obj) {
        ChoiceDialogMediator choiceDialogMediator = mediator;
        Boolean bool = (Boolean) obj;
        ThreadUtils.a();
        // A non-null add time is the only test for shown; type 0 after that counts as dismissed.
        boolean wasDialogShown = choiceDialogMediator.dialogAddedTime != null;
        boolean wasDialogDismissed = wasDialogShown && choiceDialogMediator.dialogType == 0;
        // Runs only for the first answer, because firstStatusTime is set here and not cleared in
        // this callback; later answers skip the timing metrics.
        if (choiceDialogMediator.firstStatusTime == null) {
            choiceDialogMediator.firstStatusTime = Long.valueOf(System.currentTimeMillis());
            CommandLineFlags.getInstance();
            if (CommandLineFlags.isLoggingEnabled()) {
                Locale locale = Locale.US;
                Object[] objArr = new Object[3];
                objArr[0] = bool;
                // Delays are measured to the first status time, e.g. dialog added at 1000 and
                // first status at 1250 logs 250; a missing reference time logs an empty string.
                objArr[1] = wasDialogShown ? Long.valueOf(choiceDialogMediator.firstStatusTime.longValue() - choiceDialogMediator.dialogAddedTime.longValue()) : "";
                objArr[2] = choiceDialogMediator.observationStartTime != null ? Long.valueOf(choiceDialogMediator.firstStatusTime.longValue() - choiceDialogMediator.observationStartTime.longValue()) : "";
                Log.i("cr_ChoiceDialogMediator", String.format(locale, "onIsDeviceChoiceRequiredChanged(%s), time since dialog added: %s millis, time since observation started: %s millis", objArr));
            }
            // A missing reference time records 0 rather than skipping the sample.
            HistogramRecorder.recordTimes(wasDialogShown ? choiceDialogMediator.firstStatusTime.longValue() - choiceDialogMediator.dialogAddedTime.longValue() : 0, "Search.OsDefaultsChoice.DelayFromDialogShownToFirstStatus");
            HistogramRecorder.recordTimes(choiceDialogMediator.observationStartTime != null ? choiceDialogMediator.firstStatusTime.longValue() - choiceDialogMediator.observationStartTime.longValue() : 0, "Search.OsDefaultsChoice.DelayFromObservationToFirstStatus");
        }
        // The type moves to 2 whether or not the dialog is visible yet; an already shown dialog
        // needs only this update.
        if (Boolean.TRUE.equals(bool) && !wasDialogDismissed) {
            choiceDialogMediator.setDialogType(2);
            choiceDialogMediator.coordinator.updateDialogType2(2, choiceDialogMediator.getDialogState());
            if (wasDialogShown) {
                return;
            }
            ChoiceDialogCoordinator choiceDialogCoordinator = choiceDialogMediator.coordinator;
            ControllerHandle controllerHandle = choiceDialogCoordinator.scopeObserver;
            int a = ChoiceDialogCoordinator.getSuppressionStatus();
            HistogramRecorder.recordEnumerated(a, 3, "Search.OsDefaultsChoice.DialogSuppressionStatus");
            // Status 0 is the only case that shows the dialog, and the metrics recorder is added
            // as observer before the show call.
            if (a == 0) {
                HistogramRecorder.recordLinearCount(ChromeSharedPreferences.getInstance().d("Chrome.SearchEngineChoice.PendingOsChoiceDialogShownAttempts"), 1, 50, 51, "Search.OsDefaultsChoice.DialogShownAttempt");
                controllerHandle.addObserver(choiceDialogCoordinator.metricsRecorder);
                controllerHandle.showDialog(1, 3, choiceDialogCoordinator.propertyModel, false);
            }
            CommandLineFlags.getInstance();
            if (CommandLineFlags.isLoggingEnabled()) {
                Log.i("cr_ChoiceDialogMediator", "Dialog shown after a positive backend response.");
            }
        } else {
            if (wasDialogShown && !wasDialogDismissed) {
                // A negative answer while the type-2 dialog is up moves it to type 3 and reports 2
                // to the delegate; a type-3 dialog ignores further non-negative answers.
                if (Boolean.FALSE.equals(bool) && choiceDialogMediator.dialogType == 2) {
                    choiceDialogMediator.setDialogType(3);
                    choiceDialogMediator.coordinator.updateDialogType2(3, choiceDialogMediator.getDialogState());
                    choiceDialogMediator.delegate.report(2);
                    return;
                }
                if (choiceDialogMediator.dialogType == 3) {
                    return;
                }
            }
            // Reached for a null or negative answer before the dialog is shown, any answer after
            // dismissal, or answers matching neither transition above; the dialog is dismissed,
            // its layout listener removed and the mediator destroyed.
            CommandLineFlags.getInstance();
            if (CommandLineFlags.isLoggingEnabled()) {
                Log.w("cr_ChoiceDialogMediator", "Unexpected backend update received. State: {wasDialogShown=" + wasDialogShown + ", wasDialogDismissed=" + wasDialogDismissed + ", mDialogType=" + ((int) choiceDialogMediator.dialogType) + ", isDeviceChoiceRequired=" + bool + "}");
            }
            ChoiceDialogCoordinator choiceDialogCoordinator2 = choiceDialogMediator.coordinator;
            choiceDialogCoordinator2.scopeObserver.dismissDialog(choiceDialogCoordinator2.propertyModel, 0);
            LayoutChangeTracker layoutChangeTracker = choiceDialogCoordinator2.dialogController;
            layoutChangeTracker.view.removeOnLayoutChangeListener(layoutChangeTracker.layoutChangeListener);
            choiceDialogMediator.destroy();
        }
    }
}
