/*
 * Reacts to dialog add and dismiss events, acting only when the event's model is the coordinator's
 * own propertyModel. On add it stamps the mediator's shown time, records 1 and logs a shown event.
 * On dismiss it stops the mediator's observation and logs a close event.
 */
package unnamed;

import android.util.Log;

import org.chromium.ui.modelutil.PropertyModel;

public final class ChoiceDialogMediatorListener implements ModelObserver {
    public ChoiceDialogCoordinator coordinator;

    @Override // unnamed.ModelObserver
    public final void onDialogDismissed(PropertyModel model) {
        ChoiceDialogCoordinator coordinator = this.coordinator;
        // This is a reference comparison, so events for any other dialog model are ignored.
        if (model == coordinator.propertyModel) {
            coordinator.dialogDelegate.stopObservation();
            EventLogger.logEvent("OsDefaultsChoiceDialogClosed");
        }
    }

    @Override // unnamed.ModelObserver
    public final void onDialogAdded2(PropertyModel model) {
        ChoiceDialogCoordinator coordinator = this.coordinator;
        if (model != coordinator.propertyModel) {
            return;
        }
        ChoiceDialogMediator mediator = coordinator.dialogDelegate;
        mediator.dialogShownTime = Long.valueOf(System.currentTimeMillis());
        mediator.recorder.record(1);
        CommandLineFlags.getInstance().getClass();
        if (CommandLineFlags.isChoiceApisDebugEnabled()) {
            // The logged gap is shown time minus observation start; for example, a start of 1000
            // and a shown time of 1750 log 750 millis.
            long shown = mediator.dialogShownTime;
            long start = mediator.observationStartTime;
            Log.i("cr_ChoiceDialogMediator", "onDialogAdded(), time since observation start: " + (shown - start) + " millis");
        }
        EventLogger.logEvent("OsDefaultsChoiceDialogShown");
    }
}
