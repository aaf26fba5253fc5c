/*
 * Reacts to tab events by asking the owning ActivityCore to refresh its tab state, and on
 * redirects also keeps per-activity offline-page bookkeeping. A static map in ActivityTabState,
 * created lazily, holds one ActivityTabState per Activity, built on first use from services found
 * through the tab's WindowAndroid. Each redirected tab gets a PairedFlags object in its user data
 * recording whether it has an offline copy and whether it shows an offline page. Tabs with an
 * offline copy become the activity's current tab and gain an entry in its tabStates map, and the
 * state object is registered with NetworkChangeNotifier at most once.
 */
package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.function.Supplier;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.net.NetworkChangeNotifier;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class ActivityTabTracker extends TabHelperBase {
    /**
     * Target of every refreshTabState call; set once in the constructor.
     */
    public final ActivityCore owner;

    public ActivityTabTracker(ActivityCore activityCore, TabModelHost tabModelHost) {
        super(tabModelHost);
        this.owner = activityCore;
    }

    @Override
    public final void onTabAudibleChanged(Tab tab, boolean z) {
        this.owner.refreshTabState();
    }

    @Override
    public final void onTabMoved(Tab tab) {
        this.owner.refreshTabState();
    }

    @Override
    public final void onTabRedirected(Tab tab, GURL gurl) {
        // The refresh runs before the window check, so a redirected tab without a window still
        // refreshes the owner and nothing more happens.
        this.owner.refreshTabState();
        WindowAndroid windowAndroid = tab.f0();
        if (windowAndroid != null) {
            // The shared map and its ActivityStateWatcher are set up together, once, on the first
            // redirect that has a window.
            if (ActivityTabState.activityStates == null) {
                ActivityTabState.activityStates = new HashMap<>();
                ApplicationStatus.i(new ActivityStateWatcher());
            }
            Activity activity = (Activity) windowAndroid.t().get();
            ActivityTabState activityTabState2 = (ActivityTabState) ActivityTabState.activityStates.get(activity);
            // A state object is built only the first time an activity is seen, and later redirects
            // reuse it, so its orchestrator and coordinator come from that first window.
            if (activityTabState2 == null) {
                Supplier orchestratorSupplier = WindowServiceLocator.findService(windowAndroid);
                ActorCoordinator coordinator = ActorCoordinatorFactory.create(windowAndroid);
                TabModelHost orchestrator = (TabModelHost) orchestratorSupplier.get();
                OrchestratorHolder orchestratorHolder = new OrchestratorHolder();
                orchestratorHolder.orchestrator = orchestrator;
                activityTabState2 = new ActivityTabState();
                activityTabState2.tabStates = new HashMap<>();
                activityTabState2.coordinator = coordinator;
                activityTabState2.orchestratorHolder = orchestratorHolder;
                activityTabState2.orchestrator = orchestrator;
                activityTabState2.listener = new OrchestratorListener(activityTabState2, orchestrator);
                activityTabState2.networkRegistered = false;
                ActivityTabState.activityStates.put(activity, activityTabState2);
            }
            HashMap hashMap = activityTabState2.tabStates;
            boolean hasOfflineCopy = OfflineTabChecks.hasOfflineCopy(tab);
            // PairedFlags is created and stored on the tab only when absent, but both of its flags
            // are overwritten on every redirect.
            PairedFlags pairedFlags = (PairedFlags) tab.getUserDataHost().get(PairedFlags.class);
            if (pairedFlags == null) {
                ScopedObjectStore userDataHost = tab.getUserDataHost();
                Class<PairedFlags> cls = PairedFlags.class;
                pairedFlags = new PairedFlags();
                userDataHost.put(cls, pairedFlags);
            }
            pairedFlags.enabled = hasOfflineCopy;
            pairedFlags.pending = OfflineTabChecks.isShowingOfflinePage(tab.getWebContents());
            if (hasOfflineCopy) {
                activityTabState2.currentTab = tab;
                // Entries are keyed by tab id, so a tab gets one TabEntry and one a0 call however
                // often it redirects.
                if (!hashMap.containsKey(tab.getId())) {
                    Integer tabId = tab.getId();
                    TabEntry tabEntry = new TabEntry();
                    tabEntry.visible = true;
                    tabEntry.interactive = false;
                    hashMap.put(tabId, tabEntry);
                    tab.a0(activityTabState2);
                }
                // The flag stops repeat registration when several tabs in the same activity gain
                // offline copies.
                if (!activityTabState2.networkRegistered) {
                    NetworkChangeNotifier.a(activityTabState2);
                    activityTabState2.networkRegistered = true;
                }
            }
            // Runs on every redirect that has a window, whether or not the tab has an offline
            // copy.
            activityTabState2.updateTabState(tab, false);
        }
    }
}
