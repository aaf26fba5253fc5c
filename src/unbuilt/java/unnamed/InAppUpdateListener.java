/*
 * Reacts to in-app update state results for an InAppUpdateController, and also acts as a failure
 * callback for a menu action and as a completion callback that clears the controller's flowStarted
 * flag. The kind byte picks one of two onResult paths: a nonzero kind only re-attaches the install
 * listener or offers the restart snackbar, while kind 0 can also offer the discovery snackbar for
 * a flexible update. The flow field must be set before a callback fires, and it must hold the type
 * that callback casts it to: the controller for onResult and onComplete, a MenuClickRunnable for
 * onFailure.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.util.Log;

public final class InAppUpdateListener implements ProtoResultHandler, CompletionListener, ExceptionCallback2 {
    public Object flow;
    /**
     * Fixed at construction; zero selects the full check in onResult, and any other value selects
     * the shorter resume path.
     */
    public final byte kind;

    public InAppUpdateListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        Object flow1 = flow;
        byte kind = this.kind;
        // Both onResult paths cast flow to the controller, so this cast runs whichever kind is
        // set.
        InAppUpdateController controller = (InAppUpdateController) flow1;

        if (kind != 0) {
            PendingActionData appUpdateInfo = (PendingActionData) result;
            // Nothing is done when the controller reports its activity unavailable; no snackbar is
            // shown without one.
            if (!controller.isActivityUnavailable()) {
                int status = appUpdateInfo.notificationId;
                // Statuses 2 and 1 mean a download is in progress or pending (see the log message
                // in the kind-0 path), so the flow only listens for install progress.
                if (status == 2 || status == 1) {
                    controller.registerInstallListener();
                    return;
                }
                // Status 11 is an already-downloaded update; the restart snackbar is offered only
                // if the prompt is allowed and no decline backoff is running. If the prompt is not
                // allowed, the method ends without doing anything.
                if (status == 11 && UpdatePolicy.canShowPrompt(controller.activity)) {
                    if (UpdatePolicy.isBackoffActive(24, "Chrome.InAppUpdate.RestartBackoffTimestamp", "restart_prompt_backoff_hours")) {
                        Log.i("cr_InAppUpdateFlow", "Restart prompt suppressed: user recently declined a relaunch.");
                        return;
                    }
                    Log.i("cr_InAppUpdateFlow", "onResume: Downloaded update waiting -> displaying restart snackbar.");
                    controller.showRestartSnackbar();
                    return;
                }
            }
        }
        else {
            PendingActionData a = (PendingActionData) result;
            Activity activity = controller.activity;
            if (!controller.isActivityUnavailable()) {
                int status = a.notificationId;
                Integer b = a.count;
                int type = a.category;
                // Any status other than 2, 1 and 11 falls through to the flexible-update check
                // below.
                if (status != 2 && status != 1) {
                    if (status == 11) {
                        if (UpdatePolicy.canShowPrompt(activity)) {
                            if (UpdatePolicy.isBackoffActive(24, "Chrome.InAppUpdate.RestartBackoffTimestamp", "restart_prompt_backoff_hours")) {
                                Log.i("cr_InAppUpdateFlow",
                                        "Restart prompt suppressed: user recently declined a relaunch.");
                                return;
                            }
                            Log.i("cr_InAppUpdateFlow",
                                    "checkAndStartUpdateFlow: Update already downloaded -> displaying restart snackbar.");
                            controller.showRestartSnackbar();
                            return;
                        }
                    } else if ((UpdatePolicy.isForceUpdateEnabled() && type != 2 ? 2 : type) == 2) {
                        PendingIntent pi = a.contentIntent;
                        // A null contentIntent means a flexible update is not allowed; force
                        // update logs a warning and proceeds anyway, otherwise the flow stops.
                        boolean flexibleAllowed = pi != null;
                        if (!flexibleAllowed && UpdatePolicy.isForceUpdateEnabled()) {
                            Log.w("cr_InAppUpdateFlow", "Force update active: overriding Play Core flexible check.");
                        }
                        if (!flexibleAllowed && !UpdatePolicy.isForceUpdateEnabled()) {
                            Log.w("cr_InAppUpdateFlow",
                                    "checkAndStartUpdateFlow: Flexible update type not allowed by Play Core.");
                            return;
                        }
                        if (UpdatePolicy.canShowPrompt(activity)) {
                            // The two suppressions are checked in order: a recent decline first,
                            // then a recent failed download. Either one ends the flow with a log
                            // line.
                            if (UpdatePolicy.isBackoffActive(24, "Chrome.InAppUpdate.DiscoveryBackoffTimestamp", "prompt_backoff_hours")) {
                                Log.i("cr_InAppUpdateFlow", "Discovery prompt suppressed: user recently declined an update.");
                                return;
                            }
                            if (UpdatePolicy.isBackoffActive(6, "Chrome.InAppUpdate.FailureBackoffTimestamp", "failure_backoff_hours")) {
                                Log.i("cr_InAppUpdateFlow", "Discovery prompt suppressed: a recent download failed.");
                                return;
                            }
                            // The staleness threshold is applied only without force update, and
                            // only when the flag value is above 0.
                            if (!UpdatePolicy.isForceUpdateEnabled()) {
                                FlagMap flagMap = FeatureFlags5.timeoutFlag;
                                int threshold = FlagStore.flagsInstance.getIntParam(0, "InAppUpdateFlow", "prompt_min_staleness_days");
                                if (threshold > 0) {
                                    if (b == null) {
                                        Log.i("cr_InAppUpdateFlow", "Discovery prompt suppressed: update staleness unknown.");
                                        return;
                                    }
                                    // Example: with a threshold of 3 and b equal to 2, the prompt
                                    // is suppressed with the log text "2 of 3 days"; with b equal
                                    // to 3 it is shown.
                                    if (b.intValue() < threshold) {
                                        Log.i("cr_InAppUpdateFlow", "Discovery prompt suppressed: update available for " + b + " of " + threshold + " days.");
                                        return;
                                    }
                                }
                            }
                            Log.i("cr_InAppUpdateFlow", "checkAndStartUpdateFlow: Flexible update available -> showing discovery snackbar.");
                            // At most one snackbar is shown at a time: the step is skipped while a
                            // discovery or restart snackbar is pending, or when the activity is
                            // gone.
                            if (controller.pendingSnackbar == null && controller.restartSnackbar == null && !controller.isActivityUnavailable()) {
                                ActorCoordinator coordinator = (ActorCoordinator) controller.host.value;
                                if (coordinator != null) {
                                    RefreshCheckConditions rc = new RefreshCheckConditions();
                                    rc.controller = controller;
                                    rc.event = a;
                                    FieldResetTask resetTask = new FieldResetTask((byte) 0);
                                    resetTask.target = controller;
                                    // The created snackbar is stored as pendingSnackbar, which
                                    // blocks another discovery prompt. The staleness histogram is
                                    // recorded only when a snackbar was actually created and the
                                    // staleness b is known.
                                    if ((controller.pendingSnackbar = SnackbarHelper.createSnackbar(activity, coordinator, 2132019905, 2132019904, 99,
                                            "Android.InAppUpdate.DiscoverySnackbar.Event", new BackoffTimestampRunnable((byte) 1), rc,
                                            resetTask)) != null && b != null) {
                                        HistogramRecorder.recordEnumerated(b, 91, "Android.InAppUpdate.Discovery.StalenessDays");
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Log.i("cr_InAppUpdateFlow", "checkAndStartUpdateFlow: Update downloading/pending -> registering listener.");
                    controller.registerInstallListener();
                }
            }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Here flow is expected to hold a MenuClickRunnable. The failure is logged and counted
        // before that runnable runs, so it is recorded even if the runnable throws.
        Runnable runnable = (Runnable) flow;
        Log.e("cr_InAppUpdateFlow", "completeUpdate() failed on menu click: " + e.getMessage(), e);
        UpdatePolicy.recordCompleteUpdateFailure();
        HistogramRecorder.recordEnumerated(4, 5, "Android.InAppUpdate.AppMenu.Action");
        ((MenuClickRunnable) runnable).run();
    }

    /**
     * Clearing flowStarted on completion lets the controller start a new flow later.
     */
    @Override
    public final void onComplete(DeferredTask2 task) {
        ((InAppUpdateController) flow).flowStarted = false;
    }
}
