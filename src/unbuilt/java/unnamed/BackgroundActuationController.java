/*
 * Runs actor tasks on browser tabs, keeps the screen awake while any task is in an active state,
 * and manages one tab that is rendered offscreen. actuateBackgroundTabs takes one of three paths
 * based on a feature flag and a device check: it moves pending task tabs into per-task groups of
 * recreated tabs, renders the active task's first tab offscreen, or calls h on each active task
 * that still has an open tab. Most methods go through getActorService, which re-resolves the
 * service from the current profile. offscreenTab is shared by the second path, onVisibilityChanged
 * and releaseOffscreenTab, and is cleared after each release.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.Callback;
import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.actor.ActorKeyedService;
import org.chromium.chrome.browser.actor.ActorTask;
import org.chromium.chrome.browser.actor.background_tabs.OffscreenRenderingManager;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabState;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public final class BackgroundActuationController implements ActorStateListener, SessionLifecycle {
    /**
     * Read on every getActorService call, so a profile change is picked up at the next call.
     */
    public ProfileSupplier profileSupplier;
    public Activity activity;
    /**
     * The service last resolved by getActorService; it was passed this controller through a when
     * it was cached.
     */
    public ActorKeyedService actorService;
    /**
     * Mirrors whether FLAG_KEEP_SCREEN_ON is set on the activity window, so the window is only
     * touched when the state changes.
     */
    public boolean keepScreenOn;
    public CardObserver tabHost;
    /**
     * The tab currently handed to OffscreenRenderingManager, or null when none is held.
     */
    public Tab offscreenTab;
    public ObserverRegistrar listenerHolder;
    public Callback callback;

    @Override
    public final void actuateBackgroundTabs() {
        Activity act = this.activity;
        CardObserver host = this.tabHost;

        // The flag selects the grouping path; otherwise the device check selects offscreen
        // rendering, and the last case only acts on tasks that have live tabs.
        if (ActorFeatureFlags.isEnabled()) {
            TabModelOrchestrator orchestrator = (TabModelOrchestrator) host.orchestrator;
            ActorForegroundServiceManager serviceManager = ActorForegroundServiceManager.getInstance();
            // Leaving this labelled block skips the grouping work but still reaches the
            // visible-activities check after it.
            actuation:
            {
                // Nothing is grouped unless the foreground service manager has a notification
                // state.
                if (serviceManager.notificationState == null) break actuation;
                ActorTaskRegistry state = serviceManager.state;
                // This set belongs to the manager's state, so removing tab ids from it further
                // down changes that shared state.
                HashSet<Integer> foregroundTabIds = state.tabIds;

                int modelIndex = SharedCacheHolder.getInstance().getModelIndex(orchestrator);

                TabModel regularModel = orchestrator.getModelByIncognito(false);
                if (regularModel == null) break actuation;
                Profile regularProfile = regularModel.getProfile();
                // Off-the-record profiles are excluded, so only the regular tab model is
                // processed.
                if (regularProfile == null || regularProfile.isOffTheRecord()) break actuation;

                TabModel targetRegularModel = orchestrator.getModelByIncognito(false);
                Profile targetProfile = targetRegularModel != null ? targetRegularModel.getProfile() : null;

                ActorKeyedService service;
                Iterator iter;

                if (targetProfile != null) {
                    service = ActorServiceFactory.getServiceForProfile(targetProfile.d());
                } else {
                    service = null;
                }

                List<TaggedGroup> actuatableGroups = Collections.EMPTY_LIST;

                // Continues only with a service whose d() is non-zero; otherwise actuatableGroups
                // stays the immutable empty list and the selection block below is skipped.
                if (targetRegularModel != null && service != null && service.d() != 0) {
                    // Maps each tab id to the first task that works on it.
                    Map<Integer, Integer> taskForTab = new HashMap();

                    iter = service.c().iterator();

                    while (iter.hasNext()) {
                        ActorTask task = (ActorTask) iter.next();
                        // Tasks whose g() is true contribute no tabs.
                        if (!task.g()) {
                            Iterator tabIter = task.e().iterator();

                            while (tabIter.hasNext()) {
                                Integer id = (Integer) tabIter.next();
                                // Dereferencing the id makes a null entry throw here instead of
                                // being stored as a null HashMap key.
                                id.getClass();
                                // putIfAbsent keeps the first task: if tasks A and B both list tab
                                // 7, tab 7 stays mapped to A's value.
                                taskForTab.putIfAbsent(id, task.e);
                            }
                        }
                    }

                    if (!taskForTab.isEmpty()) {
                        // The list is made mutable only once some tab has a task, because the
                        // shared empty default does not accept additions.
                        actuatableGroups = new ArrayList();
                        TabGroupSyncServiceImpl groupSyncService = ActorTabUtils.getTabGroupSyncService(targetRegularModel);

                        // Only queued tabs whose id is in the map are processed; null tabs and
                        // tabs with no task are skipped.
                        List<Tab> pendingTabs = PendingTabQueue.getPendingTabs(targetRegularModel);

                        for (Tab currentTab : pendingTabs) {
                            if (currentTab != null) {
                                Integer taskId = (Integer) taskForTab.get(currentTab.getId());
                                if (taskId != null) {
                                    // Captured before the copy is inserted, so NamedItem2 records
                                    // the original tab's position.
                                    int sourceIndex = targetRegularModel.e1(currentTab);

                                    // Sync is paused around the restore and the group changes, and
                                    // the finally block resumes it even when either one throws.
                                    ActorTabUtils.setSyncPaused(groupSyncService, true);

                                    // Recreate the tab right after the original one.
                                    Tab newTab = null;
                                    try {
                                        // The index is read again inside the try; -1 means the tab
                                        // is no longer in the model, and no copy is made.
                                        int currentIndex = targetRegularModel.e1(currentTab);
                                        if (currentIndex != -1) {
                                            TabLauncher3 launcher = targetRegularModel.h3();
                                            TabState tabState = TabStateUtils.createTabState(currentTab);
                                            if (tabState != null) {
                                                // The copy is restored from the original's state
                                                // with a newly allocated id at currentIndex + 1;
                                                // e.g. an original at index 3 gets its copy at index
                                                // 4.
                                                newTab = launcher.restoreTab(tabState, TabIdAllocator.INSTANCE.allocateId(-1), currentIndex + 1);
                                                if (newTab != null) {
                                                    ActorTabUtils.reparentTabGroup(currentTab, newTab, targetRegularModel, currentIndex);
                                                }
                                            }
                                        }
                                        // The saved group is updated to the new id only when a
                                        // copy exists.
                                        if (newTab != null) {
                                            ActorTabUtils.updateSavedTabGroup(groupSyncService, targetRegularModel, currentTab, newTab.getId());
                                        }
                                    } finally {
                                        ActorTabUtils.setSyncPaused(groupSyncService, false);
                                    }

                                    // When no copy was made, the original tab is left in place and
                                    // is not grouped.
                                    if (newTab != null) {
                                        NamedItem2 namedTab = new NamedItem2(currentTab, Integer.valueOf(newTab.getId()), sourceIndex, modelIndex);
                                        // Entries are grouped by task value: the first tab of a
                                        // task creates an unnamed TaggedGroup, and later tabs of
                                        // the same task are appended to it.
                                        TaggedGroup tg = TaggedGroup.findByGroupId(taskId, actuatableGroups);
                                        if (tg != null) {
                                            tg.items.add(namedTab);
                                        } else {
                                            TaggedGroup arrayList = new TaggedGroup();
                                            arrayList.items = new ArrayList();
                                            arrayList.items.add(namedTab);
                                            arrayList.groupId = taskId;
                                            arrayList.name = null;
                                            actuatableGroups.add(arrayList);
                                        }

                                        // The original is marked handled, then q runs on it with
                                        // sync paused again.
                                        ActorTaskRegistry.markTabHandled(currentTab);

                                        ActorTabUtils.setSyncPaused(groupSyncService, true);
                                        try {
                                            targetRegularModel.K3().q(currentTab);
                                        } finally {
                                            ActorTabUtils.setSyncPaused(groupSyncService, false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Selection takes two passes, so hitGroupIds is complete before any group changes
                // foregroundTabIds or the trigger set.
                if (!actuatableGroups.isEmpty()) {

                    // Groups that are named or contain a foreground tab.
                    Set<Integer> hitGroupIds = new HashSet();

                    nextGroup:
                    for (TaggedGroup taskGroup : actuatableGroups) {
                        // Groups without an id are ignored in both passes.
                        if (taskGroup.groupId != null) {
                            if (!TextUtils.isEmpty(taskGroup.name)) {
                                hitGroupIds.add(taskGroup.groupId);
                            } else {
                                // Scans the group's item values for a non-null tab whose id is
                                // still in foregroundTabIds; the first match marks the group as
                                // hit and moves on to the next group.
                                iter = taskGroup.getItemValues().iterator();

                                while (true) {
                                    Tab itemTab;
                                    do {
                                        if (!iter.hasNext()) {

                                            continue nextGroup;
                                        }

                                        itemTab = (Tab) iter.next();
                                    } while (itemTab == null || !foregroundTabIds.contains(itemTab.getId()));

                                    hitGroupIds.add(taskGroup.groupId);
                                    break;
                                }
                            }
                        }
                    }

                    for (TaggedGroup taskGroup : actuatableGroups) {
                        if (taskGroup.groupId != null) {
                            // A hit group joins actuationTriggers, and its tabs are removed from
                            // the foreground id set.
                            if (hitGroupIds.contains(taskGroup.groupId)) {
                                ActorFeatures.getInstance().actuationTriggers.add(taskGroup.groupId);

                                for (Tab itemTab : (ArrayList<Tab>) taskGroup.getItemValues()) {
                                    if (itemTab != null) {
                                        foregroundTabIds.remove(itemTab.getId());
                                    }
                                }
                            } else if (ActorFeatures.getInstance().actuationTriggers.add(taskGroup.groupId)) {
                                // For a group that is not hit, the histogram sample is recorded
                                // only when add reports the id as newly added, so repeats are not
                                // counted.
                                HistogramRecorder.record(0, 2, "Actor.BackgroundActuation.Trigger");
                            }
                        }
                    }

                    // Every group built in this call, hit or not, is stored in the state and
                    // registered for the regular profile before refresh.
                    state.activeGroups.addAll(actuatableGroups);
                    ActorTaskRegistry.registerGroups(regularProfile, actuatableGroups);
                    ActorFeatures.getInstance().refresh();
                }
            }

            // Runs on every flag-enabled call, even when grouping was skipped; returns early only
            // when a background host instance exists.
            if (!ApplicationStatus.hasVisibleActivities()) {
                ActorBackgroundHost backgroundHost = ActorBackgroundHost.instance;
                if (backgroundHost != null) {
                    backgroundHost.onNoVisibleActivities();
                    return;
                }
            }
        } else if (DeviceInfo.e()) {
            // Second path: look up the active task's first tab id and render that tab offscreen.
            Tab activeTab = null;
            // The return value is ignored; the call only refreshes the cached actorService, which
            // is then read directly.
            this.getActorService();
            if (this.actorService != null) {
                TabModelOrchestrator orchestrator = (TabModelOrchestrator) host.orchestrator;
                if (orchestrator != null) {
                    this.getActorService();
                    ActorKeyedService service2 = this.actorService;
                    ActorTask activeTask = null;

                    int maybeId;
                    if (service2 != null) {
                        activeTask = service2.e();
                    }

                    if (activeTask != null) {
                        Set<Integer> activeTabIds = activeTask.b();
                        if (!activeTabIds.isEmpty()) {
                            // Takes whichever id the set's iterator yields first; an empty set or
                            // no active task gives -1, meaning no tab.
                            maybeId = (Integer) activeTabIds.iterator().next();
                        } else {
                            maybeId = -1;
                        }
                    } else {
                        maybeId = -1;
                    }

                    if (maybeId != -1) {
                        activeTab = orchestrator.getTabById(maybeId);
                    } else {
                        activeTab = null;
                    }
                }
            }

            // May become null, in which case nothing is rendered.
            offscreenTab = activeTab;

            if (offscreenTab != null) {
                // The offscreen size matches the activity's content view, measured at call time.
                OffscreenRenderingManager.c().d(offscreenTab, act.findViewById(android.R.id.content).getWidth(), act.findViewById(android.R.id.content).getHeight());
            }
        } else {
            ActorKeyedService actorServiceInstance = this.getActorService();
            if (actorServiceInstance != null) {
                // Third path: h is called on each task whose d() state counts as active and that
                // has at least one open tab; the loops end by returning once the iterator is
                // exhausted.
                Iterator iter = actorServiceInstance.c().iterator();

                while (true) {
                    while (true) {
                        ActorTask task;
                        do {
                            if (!iter.hasNext()) {
                                return;
                            }

                            task = (ActorTask) iter.next();
                        } while (!ActorFeatureFlags.isActiveState(task.d()));

                        if (this.hasLiveTab(task)) {
                            task.h();
                        }
                    }
                }
            }
        }
    }

    // True if at least one of the task's tabs is still open.
    public final boolean hasLiveTab(ActorTask task) {
        // With no orchestrator no tab can be found, so the task counts as having none.
        TabModelOrchestrator orchestrator = (TabModelOrchestrator) this.tabHost.orchestrator;
        if (orchestrator == null) {
            return false;
        } else {
            Iterator iter = task.e().iterator();

            Integer tabId;
            do {
                if (!iter.hasNext()) {
                    return false;
                }

                // Stops at the first id that resolves to a tab; an empty id set returns false.
                tabId = (Integer) iter.next();
            } while (orchestrator.getTabById(tabId) == null);

            return true;
        }
    }

    @Override
    public final void onVisibilityChanged(int oldState, int newState) {
        updateKeepScreenOn();
        // Keep-screen-on is re-evaluated on every change, but the offscreen tab is released only
        // when one is held and the flag helper accepts the new state.
        if (this.offscreenTab != null && ActorFeatureFlags.shouldReleaseOffscreen(newState)) {
            OffscreenRenderingManager.c().e(this.offscreenTab);
            this.offscreenTab = null;
        }
    }

    public final ActorKeyedService getActorService() {
        Profile p = (Profile) this.profileSupplier.get();
        // A null profile returns null and leaves the cached service unchanged.
        if (p == null) return null;

        ActorKeyedService cs = ActorServiceFactory.getServiceForProfile(p.d());
        // On a change, the old service is passed this controller through h and the new one through
        // a, then the cache is swapped.
        if (cs != this.actorService) {
            if (this.actorService != null) this.actorService.h(this);
            this.actorService = cs;
            if (cs != null) cs.a(this);
        }
        return this.actorService;
    }

    public final void updateKeepScreenOn() {
        final boolean[] hasRunning = {false};
        ActorKeyedService cs = getActorService();

        // Any task in an active state sets the flag; with no service, the flag stays false.
        if (cs != null) {
            for (ActorTask task : (List<ActorTask>) cs.c()) {
                if (ActorFeatureFlags.isActiveState(task.d())) {
                    hasRunning[0] = true;
                }
            }
        }
        boolean newState = hasRunning[0];
        // The window flags change only when the computed state differs from keepScreenOn; e.g. a
        // second call with the same tasks does nothing.
        if (newState != this.keepScreenOn) {
            this.keepScreenOn = newState;
            Activity act = this.activity;
            if (newState) {
                act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    @Override
    public final void releaseOffscreenTab() {
        // Does nothing when no tab is held, so it can be called repeatedly.
        if (this.offscreenTab != null) {
            OffscreenRenderingManager.c().e(this.offscreenTab);
            this.offscreenTab = null;
        }
    }
}
