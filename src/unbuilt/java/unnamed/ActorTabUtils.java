/*
 * Helpers that find a tab by id for an actor request, bring it forward, and record fetch status
 * and latency histograms, plus moving a tab into a tab model. fetchTabForActor answers at once
 * when the id is -1, the orchestrator is null or the tab is already known; otherwise it builds a
 * TabRequestState sharing one AtomicBoolean with a TabReadyObserver and queues it.
 * notifyTabFetched later records and delivers only the first outcome. moveTabIntoModel pauses
 * tab-group sync around insertion, group moves and saved-group updates, and resumes it in a
 * finally block.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.base.Callback;
import org.chromium.base.Token;
import org.chromium.chrome.browser.actor.background_tabs.OffscreenRenderingManager;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.LocalTabGroupId;
import org.chromium.components.tab_group_sync.SavedTabGroup;
import org.chromium.components.tab_group_sync.SavedTabGroupTab;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;
import org.chromium.ui.base.WindowAndroid;

public abstract class ActorTabUtils {
    /**
     * Completion path for a queued fetch. cancelled is the flag shared by the observer and the
     * request state, so the first call wins and later calls return without recording anything.
     * fetchStatus goes into a 5-bucket enum histogram; latency is recorded only when a tab was
     * found, once overall and once split by coldStart.
     */
    public static void notifyTabFetched(AtomicBoolean cancelled, Callback callback, Tab tab, int fetchStatus, long startTime, boolean coldStart) {
        // Only the first notification for a request is recorded and delivered.
        if (!cancelled.getAndSet(true)) {
            Set set = ActorFeatures.FEATURES;
            HistogramRecorder.recordEnumeratedHistogram(fetchStatus, 5, "Actor.Notification.FetchTabId.Status");
            if (tab != null) {
                // Example: startTime 1000 and uptime now 1250 gives 250 ms in both the overall
                // histogram and the cold or warm one.
                long latencyMs = SystemClock.uptimeMillis() - startTime;
                HistogramRecorder.recordTimesHistogram(latencyMs, "Actor.BackgroundActuation.OnTabAdded.Latency");
                HistogramRecorder.recordTimesHistogram(latencyMs,
                        coldStart ? "Actor.BackgroundActuation.OnTabAdded.Latency.ColdStart"
                        : "Actor.BackgroundActuation.OnTabAdded.Latency.WarmStart");
            }
            // The callback must be a TabActionCallback2; any other Callback type throws
            // ClassCastException.
            if (callback != null) {
                ((TabActionCallback2) callback).onResult(tab);
            }
        }
    }

    /**
     * Returns the sync service only when the actor flag is on and the model's profile exists, is
     * not off the record and passes the profile feature check; otherwise null. A RuntimeException
     * or UnsatisfiedLinkError during the lookup also gives null, so every caller must accept null.
     */
    public static TabGroupSyncServiceImpl getTabGroupSyncService(TabModel model) {
        boolean enabled = ActorFeatureFlags.isEnabled();
        TabGroupSyncServiceImpl impl = null;
        if (enabled) {
            Profile profile = model.getProfile();
            if (profile != null && !profile.isOffTheRecord()) {
                try {
                    if (ProfileFeatureUtil.isFeatureEnabled(profile)) {
                        impl = TabGroupSyncFactory.getForProfile(profile);
                    }
                } catch (RuntimeException | UnsatisfiedLinkError e) {}
            }
        }
        return impl;
    }

    /**
     * Status codes recorded here: 3 for id -1, 1 for a null orchestrator or a live tab that
     * findAndShowTab could not return, 2 for a closing or destroyed tab, and 0 for success. Each
     * of these cases answers the callback right away; only an unknown tab is queued.
     */
    public static void fetchTabForActor(TabModelOrchestrator orchestrator, ActorTabState actorState, int tabId, Callback callback) {
        if (tabId == -1) {
            Set set = ActorFeatures.FEATURES;
            HistogramRecorder.recordEnumeratedHistogram(3, 5, "Actor.Notification.FetchTabId.Status");
            if (callback != null) {
                ((TabActionCallback2) callback).onResult(null);
            }
        } else {
            // Status used when findAndShowTab returns null.
            int failure = 1;
            if (orchestrator == null) {
                Set set = ActorFeatures.FEATURES;
                HistogramRecorder.recordEnumeratedHistogram(1, 5, "Actor.Notification.FetchTabId.Status");
                if (callback != null) {
                    ((TabActionCallback2) callback).onResult(null);
                }
            } else {
                TabEntry tabEntry = orchestrator.getTabById(tabId);
                if (tabEntry != null) {
                    if (!tabEntry.isClosing() && !tabEntry.isDestroyed()) {
                        Tab tab = findAndShowTab(orchestrator, actorState, tabId);
                        int status = tab != null ? 0 : failure;
                        Set set = ActorFeatures.FEATURES;
                        HistogramRecorder.recordEnumeratedHistogram(status, 5, "Actor.Notification.FetchTabId.Status");
                        if (callback != null) {
                            ((TabActionCallback2) callback).onResult(tab);
                        }
                    } else {
                        Set set = ActorFeatures.FEATURES;
                        HistogramRecorder.recordEnumeratedHistogram(2, 5, "Actor.Notification.FetchTabId.Status");
                        if (callback != null) {
                            ((TabActionCallback2) callback).onResult(null);
                        }
                    }
                } else {
                    // The tab is not known yet; wait for it to be added.
                    boolean started = orchestrator.started;
                    // One start time goes to both the observer and the request, so latency covers
                    // the whole wait.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    AtomicBoolean cancelled = new AtomicBoolean(false);
                    // True when the orchestrator had not started yet; it is passed on as coldStart
                    // and picks the ColdStart or WarmStart latency histogram.
                    boolean skipClosing = !started;
                    TabReadyObserver readyObserver = new TabReadyObserver(orchestrator, cancelled, tabId, callback, uptimeMillis, skipClosing, orchestrator, actorState);
                    TabRequestState requestState = new TabRequestState();
                    requestState.cancelled = cancelled;
                    requestState.orchestrator = orchestrator;
                    requestState.tabId = tabId;
                    requestState.readyObserver = readyObserver;
                    requestState.callback = callback;
                    requestState.startTime = uptimeMillis;
                    requestState.coldStart = skipClosing;
                    requestState.actorState = actorState;
                    requestState.started = started;
                    // The cancelled flag shared by the observer and the request lets
                    // notifyTabFetched deliver only the first outcome.
                    PendingTabQueue.waitForTab(orchestrator, requestState);
                }
            }
        }
    }

    /**
     * The tab is placed only if both lookups on the model show it is not already there. With no
     * anchor, the position is the model's count, capped at maxIndex unless maxIndex is -1; e.g.
     * count 7 and maxIndex 4 gives 4. With an anchor, the anchor's position is used, and its pin,
     * group and saved-group entry pass to the new tab before the anchor is destroyed.
     */
    public static void moveTabIntoModel(Tab tab, int index, int maxIndex, TabModel model, WindowAndroid window, ActorRequestOptions options) {
        OffscreenRenderingManager.c().e(tab);
        if (window != null && options != null) {
            tab.G(window, options);
        }
        if (model.n(tab.getId()) == null && model.e1(tab) == -1) {
            Tab anchor;
            if (index != -1) {
                anchor = model.n(index);
            } else {
                anchor = null;
            }
            int insertIndex;
            int anchorIsActive;
            if (anchor != null) {
                insertIndex = model.e1(anchor);
                // Captured before insertion, while the anchor can still be the current tab.
                if (PendingTabQueue.getCurrentTab(model) == anchor) {
                    anchorIsActive = 1;
                } else {
                    anchorIsActive = 0;
                }
            } else {
                insertIndex = model.getCount();
                if (maxIndex != -1) {
                    insertIndex = Math.min(maxIndex, insertIndex);
                }
                anchorIsActive = 0;
            }
            TabGroupSyncServiceImpl impl = getTabGroupSyncService(model);
            // Sync is paused before the model changes and resumed in finally, so an exception
            // cannot leave it paused.
            setSyncPaused(impl, true);
            try {
                model.X1(tab, insertIndex, 3, 0);
                if (anchor != null) {
                    reparentTabGroup(anchor, tab, model, insertIndex);
                    updateSavedTabGroup(impl, model, anchor, tab.getId());
                    model.K3().q(anchor);
                    // The anchor is destroyed only after reparentTabGroup and updateSavedTabGroup,
                    // since both read it.
                    anchor.destroy();
                    if (anchorIsActive != 0) {
                        model.Z2(model.e1(tab), 3);
                    }
                }
            } finally {
                setSyncPaused(impl, false);
            }
        }
    }

    /**
     * Returns the tab only if the orchestrator has it and it is neither closing nor destroyed;
     * otherwise null. Before returning, it looks up the incognito or regular model that matches
     * the tab and, if actorState has state 2, sets state 1 to false.
     */
    public static Tab findAndShowTab(TabModelOrchestrator orchestrator, ActorTabState actorState, int tabId) {
        Tab tab = null;
        if (orchestrator != null) {
            Tab found = orchestrator.getTabById(tabId);
            if (found != null && !found.isClosing() && !found.isDestroyed()) {
                orchestrator.onStartupChanged(found.isIncognito());
                TabModel model = orchestrator.getModelByIncognito(found.isIncognito());
                if (model != null) {
                    model.Z2(model.e1(found), 3);
                }
                if (actorState != null && actorState.hasState(2)) {
                    actorState.setState(1, false);
                }
                tab = found;
            }
        }
        return tab;
    }

    /**
     * pause true passes false to impl.h, and pause false passes true; with a null service or the
     * flag off, nothing happens.
     */
    public static void setSyncPaused(TabGroupSyncServiceImpl impl, boolean pause) {
        if (impl != null && ActorFeatureFlags.isEnabled()) {
            impl.h(!pause);
        }
    }

    /**
     * Copies source's pinned handling and tab group onto target. index is where target was
     * inserted, and a pinned source passes index + 1 on.
     */
    public static void reparentTabGroup(Tab source, Tab target, TabModel model, int index) {
        if (source.getIsPinned()) {
            model.w3(target.getId(), false);
            model.H3(target.getId(), index + 1);
        }
        Token tabGroupId = source.getTabGroupId();
        if (tabGroupId != null) {
            int insertAt = model.i3(source);
            model.i2(Collections.singletonList(target), tabGroupId, insertAt + 1, 0);
        }
    }

    /**
     * Searches the saved group for tab's local group id for the first entry whose local tab id
     * equals tab's id and whose guid is non-null, and passes the group id, that guid and newTabId
     * to the service. It returns after that first match. Nothing happens if the service is null,
     * the flag is off, the model lacks the group or no saved group exists.
     */
    public static void updateSavedTabGroup(TabGroupSyncServiceImpl impl, TabModel model, Tab tab, int newTabId) {
        if (impl != null && ActorFeatureFlags.isEnabled()) {
            LocalTabGroupId id = LocalTabGroupIds.fromTab(tab);
            if (id != null && model.containsTabGroup(id.a)) {
                SavedTabGroup group = impl.d(id);
                if (group != null) {
                    ArrayList groupTabs = group.i;
                    int size = groupTabs.size();
                    int index = 0;
                    while (index < size) {
                        Object item = groupTabs.get(index);
                        index++;
                        SavedTabGroupTab savedTab = (SavedTabGroupTab) item;
                        Integer localTabId = savedTab.b;
                        // Entries with a null local id, a different id or a null guid are skipped.
                        if (localTabId != null && localTabId.intValue() == tab.getId()) {
                            String guid = savedTab.a;
                            if (guid != null) {
                                impl.j(id, guid, newTabId);
                                return;
                            }
                        }
                    }
                    return;
                }
            }
        }
    }
}
