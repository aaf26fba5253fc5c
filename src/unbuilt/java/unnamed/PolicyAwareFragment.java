/*
 * Activity base that ties startup to policy and account loading. The constructor registers a
 * PolicyReadyObserver on policyBridge and records the start time. startInitialization creates a
 * StartState, announces it through observerRegistry and registers a StartCallback on the account
 * list promise. finishNativeInitialization later puts the native PolicyService into
 * policyServiceHolder, and onDestroy destroys the bridge's registry and detaches its policy
 * listener.
 */
package unnamed;

import J.N;

import android.os.SystemClock;

import org.chromium.base.DeviceInfo;
import org.chromium.components.policy.PolicyService;

public abstract class PolicyAwareFragment extends ChromeActivity implements ViewLifecycleListener {
    public final ObserverRegistry observerRegistry = new ObserverRegistry();
    public final BookmarkLogger policyServiceHolder = new BookmarkLogger();
    /**
     * Field initializers run in textual order, so observerRegistry and policyServiceHolder already
     * exist when the bridge is built from them.
     */
    public final PolicyBridge policyBridge = new PolicyBridge(observerRegistry, policyServiceHolder);
    public final long startTimeMillis;
    public StartState pendingState;

    public PolicyAwareFragment() {
        PolicyReadyObserver observer = new PolicyReadyObserver();
        observer.owner = this;
        ObserverHandle handle = policyBridge.registry.observe(observer);
        Boolean dispatched = (Boolean) policyBridge.dispatcher.dispatch(handle);
        // elapsedRealtime is monotonic, so the recorded time is not affected by wall-clock
        // changes.
        startTimeMillis = SystemClock.elapsedRealtime();
    }

    @Override
    public StartupTracker createStartupTracker() {
        return new PolicyStartupTracker(lifecycleState);
    }

    @Override
    public void attachToLifecycle() {
        LifecycleBinder.bind(this, getLifecycleDispatcher(), this);
    }

    @Override
    public final boolean isStartupDeferred() {
        // Startup is never deferred for this activity.
        return false;
    }

    @Override
    public void startInitialization() {
        AccountManagerFacadeImpl holder = AccountManagerFacadeProvider.instance;
        StartState startState = new StartState();
        startState.policyHolder = new BookmarkLogger();
        // Each StartState gets its own policy holder and its own start time, separate from the
        // activity's startTimeMillis.
        startState.startTimeMillis = SystemClock.elapsedRealtime();
        StartStateObserver stateObserver = new StartStateObserver();
        stateObserver.state = startState;
        Boolean dispatched = (Boolean) observerRegistry.dispatcher.dispatch(stateObserver);
        Promise accountList = holder.accountInfoList;
        StartCallback callback = new StartCallback();
        callback.state = startState;
        callback.holder = holder;
        // Only a success callback is registered. A failed account list leaves StartCallback
        // uncalled.
        accountList.addCallbacks(callback, null);
        pendingState = startState;
        // When DeviceInfo.d() holds, the status bar color is set to 0xFF000000. A null themeHolder
        // passes a null target.
        if (DeviceInfo.d()) {
            ThemeHolder theme = themeHolder;
            StatusBarColorController.applyStatusBarColor(theme != null ? theme.themeTarget : null, this, -16777216);
        }
    }

    @Override
    public void finishNativeInitialization() {
        super.finishNativeInitialization();
        // The PolicyService is fetched only after super has finished native initialization.
        PolicyService ps = (PolicyService) N.O(22);
        policyServiceHolder.set(ps);
    }

    public void onSetupComplete() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        policyBridge.registry.destroy();
        // The listener is removed from the service in serviceRef and then cleared, so the removal
        // runs at most once.
        if (policyBridge.listener != null) {
            ((PolicyService) policyBridge.serviceRef.get()).b(policyBridge.listener);
            policyBridge.listener = null;
        }
    }

    @Override
    public final CallbackSupplier getVisibilityFlow() {
        // Always reports a visibility flow of true.
        return Flows.of(Boolean.TRUE);
    }
}
