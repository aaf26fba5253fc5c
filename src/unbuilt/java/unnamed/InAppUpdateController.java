/*
 * Drives an in-app update flow for one activity. It lazily obtains an update manager, registers a
 * single install-state listener on it, launches the update intent, and can show a restart
 * snackbar. registerInstallListener, showRestartSnackbar and startFlow first check whether the
 * activity is unusable (controller destroyed, activity finishing, destroyed or changing
 * configuration) and stop early if so. Download outcomes go to a ten-bucket histogram, and each
 * failure path in startFlow also marks the flow failed and removes the listener.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

public final class InAppUpdateController {

    public static long lastShownTimeMs = 0;
    public InstallStateListener installListener;
    public UpdateSnackbar pendingSnackbar;
    public UpdateSnackbar restartSnackbar;
    public Activity activity;
    public boolean destroyed;
    public boolean flowStarted;
    public CardObserver host;
    public ShareViewModel appUpdateManager;

    public static void recordDownloadResult(int status) {
        HistogramRecorder.recordEnumerated(status, 10, "Android.InAppUpdate.Download.Result");
    }

    /**
     * The manager is created on first use from the activity's component and cached, so later calls
     * return the same instance.
     */
    public final ShareViewModel getAppUpdateManager() {
        ShareViewModel inst = appUpdateManager;
        if (inst == null) {
            Activity activity = this.activity;
            inst = ComponentProvider2.getComponent(activity);
            appUpdateManager = inst;
        }
        return inst;
    }

    /**
     * Returns true if any of the four conditions holds; only a live, non-finishing activity
     * outside a configuration change counts as available.
     */
    public final boolean isActivityUnavailable() {
        Activity activity = this.activity;
        boolean destroyed = this.destroyed;
        if (!destroyed) {
            boolean finishing = activity.isFinishing();
            if (!finishing) {
                boolean activityDestroyed = activity.isDestroyed();
                if (!activityDestroyed) {
                    boolean changingConfigurations = activity.isChangingConfigurations();
                    if (changingConfigurations) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Adds at most one listener, since an existing installListener makes this a no-op. The add is
     * synchronized on the manager, the same monitor unregisterInstallListener uses for the remove.
     */
    public final void registerInstallListener() {
        boolean activityUnavailable = this.isActivityUnavailable();
        if (activityUnavailable) {
            return;
        }
        InstallStateListener l = this.installListener;
        if (l != null) {
            return;
        }
        l = new InstallStateListener();
        l.controller = this;
        this.installListener = l;
        ShareViewModel mgr = this.getAppUpdateManager();
        synchronized (mgr) {
            mgr.listeners.add(l);
        }
    }

    /**
     * Shows the snackbar at most once. It does nothing if a restart snackbar already exists, the
     * activity is unusable, or the host holds no ActorTaskManager. Any pending snackbar is
     * dismissed and cleared first, so the two are never shown together.
     */
    public final void showRestartSnackbar() {
        UpdateSnackbar existing = this.restartSnackbar;
        if (existing != null || this.isActivityUnavailable()) {
            return;
        }
        CardObserver host = this.host;
        ActorTaskManager tm = (ActorTaskManager) host.value;
        if (tm == null) {
            return;
        }
        UpdateSnackbar pending = this.pendingSnackbar;
        if (pending != null) {
            pending.dismiss();
            this.pendingSnackbar = null;
        }
        Activity activity = this.activity;
        // Two FieldResetTask callbacks, kinds 1 and 2, are bound to this controller and passed to
        // UpdateSnackbar.show together with the event histogram name.
        FieldResetTask dismissCallback = new FieldResetTask((byte) 1);
        dismissCallback.target = this;
        FieldResetTask actionCallback = new FieldResetTask((byte) 2);
        actionCallback.target = this;
        UpdateSnackbar snackbar = UpdateSnackbar.show(activity, tm, 2132019907, 2132019906, 100, "Android.InAppUpdate.RestartSnackbar.Event", new BackoffTimestampRunnable((byte) 0), dismissCallback, actionCallback);
        this.restartSnackbar = snackbar;
    }

    /**
     * Returns true only when the update intent was sent. That requires a non-null activity, a
     * non-null content intent, and updateInfo not yet marked dismissible. The flag is set before
     * sending, so the same updateInfo cannot launch the flow twice through this method.
     */
    public final boolean startFlow(PendingActionData updateInfo) {
        boolean unavailable = this.isActivityUnavailable();
        if (unavailable) {
            return false;
        }
        this.registerInstallListener();
        Log.i("cr_InAppUpdateFlow", "startFlow: Starting Play Core in-app update flow (type=0).");
        try {
            ShareViewModel mgr = this.getAppUpdateManager();
            Activity activity = this.activity;
            mgr.getClass();
            if (activity != null) {
                PendingIntent intent = updateInfo.contentIntent;
                PendingIntent pickResult = intent != null ? intent : null;
                if (pickResult != null) {
                    boolean dismissible = updateInfo.dismissible;
                    if (!dismissible) {
                        updateInfo.dismissible = true;
                        IntentSender sender = pickResult.getIntentSender();
                        // Starts the intent for a result, so the outcome comes back to the
                        // activity with request code 9876.
                        activity.startIntentSenderForResult(sender, 9876, null, 0, 0, 0, null);
                        recordDownloadResult(0);
                        return true;
                    }
                }
            }
            // Reached when no intent was sent; it records status 2, while the two catch blocks
            // record 7 and 8 so the causes stay distinct.
            Log.w("cr_InAppUpdateFlow", "startUpdateFlowForResult returned false.");
            recordDownloadResult(2);
            UpdateFlowState.onFlowFailed();
            this.unregisterInstallListener();
        } catch (IntentSender.SendIntentException e) {
            Log.e("cr_InAppUpdateFlow", "SendIntentException in startUpdateFlowForResult: " + e.getMessage(), e);
            recordDownloadResult(7);
            UpdateFlowState.onFlowFailed();
            this.unregisterInstallListener();
        } catch (RuntimeException e2) {
            Log.e("cr_InAppUpdateFlow", "RuntimeException in startUpdateFlowForResult: " + e2.getMessage(), e2);
            recordDownloadResult(8);
            UpdateFlowState.onFlowFailed();
            this.unregisterInstallListener();
        }
        return false;
    }

    /**
     * No-op when the manager was never created or no listener is registered. Otherwise it removes
     * the listener under the manager's lock and clears the field, so registerInstallListener can
     * add a new one.
     */
    public final void unregisterInstallListener() {
        ShareViewModel owner = this.appUpdateManager;
        if (owner == null) {
            return;
        }
        InstallStateListener existing = this.installListener;
        if (existing == null) {
            return;
        }
        synchronized (owner) {
            owner.listeners.remove(existing);
        }
        this.installListener = null;
    }
}
