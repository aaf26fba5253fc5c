/*
 * Builds and launches intents that move tabs or tab groups to another ChromeTabbedActivity window.
 * createMoveToWindowIntent targets ChromeTabbedActivity directly and adds optional tab-index and
 * destination-tab extras. openTabsInNewWindow and reparentTab build their intents through
 * ActivityValidator.createMoveIntent and hand them to a mover or task object for launching. When
 * the source window's activity provides a StoreManager, reparentTab prepares it and passes the
 * launch details to runAfterPrepare; otherwise it launches at once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.List;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public final class TabWindowMoveHelper {
    public static Intent createMoveToWindowIntent(
            Context context, ChromeTabbedActivity callingActivity, int tabIndex, int destTabId) {
        Intent createIntent = new Intent();
        createIntent.setClassName(AppContextHolder.applicationContext, ChromeTabbedActivity.class.getName());
        ActivityValidator.prepareIntent(createIntent, context, callingActivity.getClass());
        // The event is logged on every call, before any extras are added.
        EventLogger.logEvent("MobileMenuMoveToOtherWindow");
        Intent intent = createIntent;
        // -1 means omit the extra. intent and intent2 are the same object, so both extras end up
        // on the returned intent.
        if (tabIndex != -1) {
            intent.putExtra("com.android.chrome.tab_index", tabIndex);
        }
        Intent intent2 = intent;
        if (destTabId != -1) {
            intent2.putExtra("org.chromium.chrome.browser.dest_tab_id", destTabId);
        }
        return intent;
    }

    /**
     * Returns null when the window has no orchestrator, the model for the requested mode is
     * missing, the profile is null or off the record, or the feature is disabled for the profile.
     */
    public static TabGroupSyncServiceImpl getTabGroupSyncService(int windowId, boolean incognito) {
        TabModelOrchestrator orchestrator =
                SharedCacheHolder.getInstance().getForWindow(windowId);
        TabGroupSyncServiceImpl impl = null;
        TabModel model;
        if (orchestrator == null) {
            model = null;
        } else {
            model = orchestrator.getModelByIncognito(incognito);
        }
        if (model != null) {
            Profile profile = model.getProfile();
            if (profile != null && !profile.isOffTheRecord() && TabGroupSyncFeatures.isEnabled(profile)) {
                impl = TabGroupSyncServiceFactory.getForProfile(profile);
            }
        }
        return impl;
    }

    public static void openTabsInNewWindow(
            List<Tab> tabs,
            int tabId,
            boolean flag,
            Runnable runnable,
            int instance,
            int destTabId) {
        // An empty list does nothing, because the context comes from the first tab.
        if (tabs.isEmpty()) {
            return;
        }
        Context context = tabs.get(0).getContext();
        Intent intent = ActivityValidator.createMoveIntent(context, tabId, tabId == -1, flag, instance);
        // Unlike createMoveToWindowIntent, the destination tab id is added only while
        // DEST_TAB_ID_FLAG is enabled.
        if (FeatureFlags17.DEST_TAB_ID_FLAG.isEnabled() && destTabId != -1) {
            intent.putExtra("org.chromium.chrome.browser.dest_tab_id", destTabId);
        }
        MultiTabMover multiTabMover = new MultiTabMover();
        multiTabMover.tabs = tabs;
        multiTabMover.launch(context, intent, null, runnable);
    }

    public static void reparentTab(
            int tabId, int instance, ReparentRequest reparentRequest, boolean flag) {
        // The start time is taken before any other work so it covers the whole reparenting, and it
        // travels in the intent as an elapsed-realtime value.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int windowId = reparentRequest.windowId;
        Activity activity = ActivityValidator.getActivityForWindow(windowId);
        // The application context is used when the window has no activity.
        Context context = AppContextHolder.applicationContext;
        if (activity != null) {
            context = activity;
        }
        StoreManager storeManager = null;
        // A StoreManager is found only when the window's activity is a ChromeTabbedActivity with
        // components.
        if (activity instanceof ChromeTabbedActivity) {
            ActivityComponents components =
                    (ActivityComponents) ((ChromeTabbedActivity) activity).m1.V;
            if (components != null) {
                storeManager = components.storeManager;
            }
        }
        Intent intent =
                ActivityValidator.createMoveIntent(
                        context, tabId, tabId == -1, flag, instance);
        intent.putExtra("org.chromium.chrome.browser.reparent_start_time", elapsedRealtime);
        if (storeManager != null) {
            TabGroupSyncServiceImpl tabGroupSyncService =
                    getTabGroupSyncService(
                            windowId,
                            reparentRequest.isIncognito);
            if (tabGroupSyncService != null) {
                tabGroupSyncService.h(false);
            }
            // The sync service call and the store preparation happen before the task begins, and
            // only when a StoreManager exists.
            storeManager.prepare();
        }
        ReparentTabGroupTask reparentTabGroupTask = new ReparentTabGroupTask();
        reparentTabGroupTask.tabGroup = reparentRequest;
        reparentTabGroupTask.begin2(intent);
        // With a StoreManager, the task, context, intent and request are handed to runAfterPrepare
        // instead of being launched here.
        if (storeManager != null) {
            ReparentTaskParams reparentTaskParams = new ReparentTaskParams();
            reparentTaskParams.task = reparentTabGroupTask;
            reparentTaskParams.context = context;
            reparentTaskParams.intent = intent;
            reparentTaskParams.request = reparentRequest;
            storeManager.runAfterPrepare(reparentTaskParams);
            return;
        }
        reparentTabGroupTask.launchActivity(context, intent);
    }
}
