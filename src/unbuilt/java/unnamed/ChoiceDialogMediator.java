/*
 * Tracks a choice dialog's status and timestamps, tears down its registrations once, and reports a
 * delegate's choice count. destroy resets the status through setDialogStatus, so teardown is
 * recorded like any other status change.
 */
package unnamed;

import android.util.Log;

import org.chromium.base.Callback;
import org.chromium.base.ThreadUtils;

public final class ChoiceDialogMediator {
    public byte dialogStatus;
    public Long choiceTime;
    public Long dialogCreatedTime;
    public Long dialogShownTime;
    public Long dialogClosedTime;
    public Long resultTime;
    public SearchEngineList searchEngineList;
    public Callback callback;
    public ChoiceDialogCoordinator coordinator;
    public SearchEngineDelegateHolder searchEngineDelegateHolder;
    public ServiceRegistry serviceRegistry;
    public ServiceObserver observer;

    public void setDialogStatus(int dialogStatus) {
        // Only a real change is recorded and clears the choice and result timestamps; setting the
        // current status again does nothing.
        if (this.dialogStatus != dialogStatus) {
            this.dialogStatus = (byte) dialogStatus;
            gim.record(dialogStatus, 4, "Search.OsDefaultsChoice.DialogStatusChange");

            choiceTime = null;
            resultTime = null;
        }
    }

    public void destroy() {
        ChoiceDialogCoordinator coord = coordinator;
        // Clearing coordinator first makes destroy idempotent: a second call sees null and skips
        // every unregistration.
        if (coord != null) {
            coordinator = null;
            ((ServiceRegistryImpl)serviceRegistry).unregister(observer);
            searchEngineList.removeObserver(callback);
            // Resetting to 0 records a change only if the status was not already 0.
            setDialogStatus(0);
            coord.scopeObserver.removeObserver(coord.metricsRecorder);
            CommandLineFlags.getInstance().getClass();
            if (CommandLineFlags.isChoiceApisDebugEnabled()) {
                Log.i("cr_ChoiceDialogMediator", "Mediator destroyed");
            }
        }
    }

    public int getChoiceCount() {
        FlagMap flag = yn4.timeoutFlag;
        // 0 is returned without reading the delegate while ChromeSearchOnlyClayScope is off, and
        // also when no delegate is set.
        if (!FeatureFlags5.flagsInstance.isEnabled("ChromeSearchOnlyClayScope")) {
            return 0;
        }
        SearchEngineDelegateHolder holder = searchEngineDelegateHolder;
        holder.getClass();
        ThreadUtils.a();
        SearchEngineDelegate delegate = holder.delegate;
        return delegate != null ? delegate.getChoiceCount() : 0;
    }
}
