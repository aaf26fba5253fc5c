/*
 * Launches browser windows and moves tabs, tab groups or URLs between them. ActivityValidator
 * checks for multi-instance support, maps window ids to live activities and enforces the window
 * limit. When the target window has a live ChromeTabbedActivity, the intent goes straight to it
 * through onNewIntent. Otherwise TabWindowMoveHelper or a fresh startActivity opens a window.
 * Per-activity MenuController sessions from sessionsByActivity report the window limit and, when
 * several windows qualify, show a picker whose ResultCallback12 carries the pending request. Every
 * direct startActivity or launch call here is preceded by resetting MenuController.launchState to
 * 0.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.incognito.IncognitoUtils;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;
import org.chromium.content_public.browser.LoadUrlParams;

public final class ChromeWindowLauncher {

    public static ChromeWindowLauncher sInstance;

    // Per-activity controllers, looked up by getSession().
    public HashMap sessionsByActivity;

    public int requestCount;

    public TabWindowMoveHelper reparenter;

    /**
     * Prepares an intent for opening another window: the adjacent-launch flag survives only when
     * shouldLaunchAdjacent agrees, the app-source extra is always set to 7, and with
     * multi-instance enabled the intent also gets NEW_TASK plus MULTIPLE_TASK and the
     * incognito-window extra.
     */
    public static void applyNewWindowFlags(Activity fromActivity, Intent intent, boolean incognito) {
        // Only launch adjacent when that suits the requesting activity.
        if (!ActivityValidator.shouldLaunchAdjacent(fromActivity, incognito)) {
            // Masking with the complement clears only the adjacent bit and keeps every other flag
            // the caller already set.
            intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT);
        }

        intent.putExtra("org.chromium.chrome.browser.new_window_app_source", 7);

        if (ActivityValidator.isMultiInstanceEnabled()) {
            // Start the window in a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            // Signals that the target activity must open as a new incognito window.
            intent.putExtra("com.google.android.apps.chrome.EXTRA_OPEN_NEW_INCOGNITO_WINDOW", incognito);
        }
    }

    /**
     * Starts a new window activity for {@code targetWindowId}.
     *
     * @return true if startActivity returned successfully, false if no intent could be created or
     *     startActivity threw.
     */
    public static boolean startWindowActivity(
            Activity sourceActivity,
            boolean incognito,
            Bundle extras,
            Bundle startActivityOptions,
            int targetWindowId) {
        Intent intent = ActivityValidator.createNewWindowIntent(targetWindowId, sourceActivity, incognito);
        if (intent == null) return false;
        if (extras != null) intent.putExtras(extras);

        MenuController.launchState = 0;
        try {
            sourceActivity.startActivity(intent, startActivityOptions);
        } catch (RuntimeException e) {
            return false;
        }
        return true;
    }

    /**
     * A toWindow of -1 asks for a new window; any other id is first tried as a live window and,
     * failing that, relaunched by id after its leftover task is removed.
     */
    public static void openInWindow(Activity sourceActivity, Intent intent, int toWindow, boolean incognito) {
        boolean preferNew = toWindow == -1;
        if (!preferNew) {
            Activity existingWindowActivity = ActivityValidator.getActivityForWindow(toWindow);
            if (existingWindowActivity != null) {
                ((ChromeTabbedActivity) existingWindowActivity).onNewIntent(intent);
                ResourceDrawables.bringTaskToFront(sourceActivity, existingWindowActivity.getTaskId());
                return;
            }

            // The window has no live activity: remove its leftover task before relaunching.
            Set windowMap = ActivityValidator.getTaskMap(sourceActivity).keySet();
            // The window id is mapped to a task id; only a task the system still lists for this
            // activity is looked up and finished.
            int windowTaskId = WindowIdMapper.getTaskId(toWindow);
            if (windowMap.contains(windowTaskId)) {
                ActivityManager.AppTask task = DocumentTaskUtils.findAppTask(sourceActivity, windowTaskId);
                if (task != null) task.finishAndRemoveTask();
            }
        }

        // Flags are applied for both cases first, then exactly one routing extra is added:
        // prefer_new for -1, or the window id otherwise.
        applyNewWindowFlags(sourceActivity, intent, incognito);
        if (preferNew) {
            // Ask the target to create a new window rather than reuse an existing one.
            intent.putExtra("com.android.chrome.prefer_new", true);
        } else {
            // Route the intent to the requested window.
            intent.putExtra("org.chromium.chrome.browser.window_id", toWindow);
        }

        MenuController.launchState = 0;
        sourceActivity.startActivity(intent);
    }

    /**
     * Decides whether moved tabs should go to a newly launched window. Multi-window mode always
     * gives true; a tabbed activity moving all of its tabs gives false, for example 3 tabs in
     * total with itemCount 3; every other case follows shouldLaunchAdjacent, with the C3() result
     * as the incognito argument for tabbed activities and false for others.
     */
    public static boolean shouldUseNewWindow(Activity fromActivity, int itemCount) {
        if (fromActivity.isInMultiWindowMode()) return true;

        boolean incognito = false;
        if (fromActivity instanceof ChromeTabbedActivity) {
            ChromeTabbedActivity tabbedActivity = (ChromeTabbedActivity) fromActivity;
            incognito = tabbedActivity.C3();
            if (tabbedActivity.F2().getTotalTabCount() == itemCount) {
                return false;
            }
        }

        return ActivityValidator.shouldLaunchAdjacent(fromActivity, incognito);
    }

    /**
     * Returns the controller registered for the activity, or null when the activity is null,
     * finishing, or absent from sessionsByActivity.
     */
    public final MenuController getSession(Activity activity) {
        return activity != null && !activity.isFinishing()
                ? (MenuController) sessionsByActivity.getOrDefault(activity, null)
                : null;
    }

    /**
     * Completes a tab-group move out of request.sourceWindowId. Nothing happens without
     * multi-instance support or a live source activity; at the window limit the source session, if
     * any, is told and the move stops.
     */
    public final void finishMove(ReparentRequest request) {
        if (ActivityValidator.isMultiInstanceEnabled()) {
            Activity sourceActivity =
                    ActivityValidator.getActivityForWindow(request.sourceWindowId);
            // No activity for that window: nothing to move.
            if (sourceActivity == null) return;

            Set windowIds = ActivityValidator.getTaskMap(sourceActivity).keySet();
            if (!ActivityValidator.canOpenNewWindow(windowIds)) {
                MenuController session = getSession(sourceActivity);
                if (session != null) session.onWindowLimitReached();
                return;
            }

            // Moving as many tabs as the source window holds makes preferNew false unless that
            // window is in multi-window mode.
            boolean preferNew =
                    shouldUseNewWindow(sourceActivity, request.tabIds.size());
            TabWindowMoveHelper.moveTabGroupToWindow(
                    -1,
                    1,
                    request,
                    preferNew);
        }
    }

    // Moves a tab group into the given window, or hands it over to a new window when that window
    // can't take it directly.
    public final void reparentTabInto(
            int windowId,
            int reattachedTabId,
            ReparentRequest tabGroup,
            boolean dropTabBeforeReattach) {
        int fromWindow = tabGroup.sourceWindowId;
        if (!ActivityValidator.isMultiInstanceEnabled()) return;

        Activity sourceActivity = ActivityValidator.getActivityForWindow(fromWindow);
        Activity targetActivity = ActivityValidator.getActivityForWindow(windowId);

        // Direct path: the target window has a live tabbed activity whose k() is false, so the
        // group is sent to it as an intent instead of through TabWindowMoveHelper.
        if (targetActivity instanceof ChromeTabbedActivity) {
            ChromeTabbedActivity end = (ChromeTabbedActivity) targetActivity;
            if (!end.k()) {
                long startTime = SystemClock.elapsedRealtime();
                Activity groupSourceActivity = ActivityValidator.getActivityForWindow(fromWindow);
                // Without a live source activity the intent is built from the application context,
                // no strip helper is found, and the intent goes straight to the target below.
                Context context =
                        groupSourceActivity == null ? AppContextHolder.context : groupSourceActivity;
                StripLayoutHelper stripHelper = null;
                if (groupSourceActivity instanceof ChromeTabbedActivity) {
                    StripLayoutHolder holder =
                            (StripLayoutHolder) ((ChromeTabbedActivity) groupSourceActivity).m1.value;
                    if (holder != null) {
                        stripHelper = holder.stripHelper;
                    }
                }
                // With a strip helper, the group's sync service (when one is found) gets h(false)
                // and the strip enters its reparent state before the intent is built; the same
                // helper later receives the task through postReparent.
                if (stripHelper != null) {
                    TabGroupSyncServiceImpl syncService =
                            TabWindowMoveHelper.getTabGroupSyncService(fromWindow, tabGroup.groupId);
                    if (syncService != null) {
                        syncService.h(false);
                    }
                    stripHelper.beginReparent();
                }
                // The reattached tab id fills the third argument and -1 the fourth; the
                // elapsed-realtime start time and the group written by GroupIntentWriter are added
                // on top.
                Intent intent = TabWindowMoveHelper.createReparentIntent(context, end, reattachedTabId, -1);
                intent.putExtra("org.chromium.chrome.browser.reparent_start_time", startTime);
                GroupIntentWriter writer = new GroupIntentWriter();
                writer.request = tabGroup;
                writer.writeTo(intent);
                // Let the source strip deliver the intent when it is ready.
                if (stripHelper != null) {
                    // The task carries what the direct path below would use, including
                    // dropTabBeforeReattach as bringToFront, so the strip can deliver the intent
                    // and raise the target later.
                    ReparentTask task = new ReparentTask();
                    task.targetActivity = end;
                    task.intent = intent;
                    task.bringToFront = dropTabBeforeReattach;
                    task.request = tabGroup;
                    stripHelper.postReparent(task);
                    return;
                }
                end.onNewIntent(intent);
                if (dropTabBeforeReattach) {
                    ResourceDrawables.bringTaskToFront(end, end.getTaskId());
                }
                return;
            }
        }

        // Fallback for a target that is missing, not a tabbed activity, or reports k(): preferNew
        // is false when the source window has no activity, and the group is moved to windowId with
        // the value 6.
        boolean preferNew = sourceActivity != null
                && shouldUseNewWindow(
                        sourceActivity, tabGroup.tabIds.size());
        TabWindowMoveHelper.moveTabGroupToWindow(windowId, 6, tabGroup, preferNew);
    }

    /**
     * Moves a list of tabs into windowId; an empty list or missing multi-instance support ends the
     * call at once.
     */
    public final void moveTabsInto(
            int windowId,
            List tabs,
            int appendIndex,
            int reattachedTabId,
            boolean closeOriginalWindowIfEmpty) {
        if (!ActivityValidator.isMultiInstanceEnabled() || tabs.isEmpty()) return;
        Activity targetActivity = ActivityValidator.getActivityForWindow(windowId);

        if (targetActivity instanceof ChromeTabbedActivity) {
            ChromeTabbedActivity end = (ChromeTabbedActivity) targetActivity;
            if (!end.k()) {
                if (!tabs.isEmpty()) {
                    Tab sourceTab = (Tab) tabs.get(0);

                    // The intent is built from the first tab's context, with appendIndex and
                    // reattachedTabId as the last two arguments, and MultiTabMover attaches the
                    // whole list before the target handles it.
                    Intent intent = TabWindowMoveHelper.createReparentIntent(
                            sourceTab.getContext(), end, appendIndex, reattachedTabId);
                    MultiTabMover mover = new MultiTabMover();
                    mover.tabs = tabs;
                    mover.attachToIntent(intent, null);

                    end.onNewIntent(intent);
                    if (closeOriginalWindowIfEmpty) {
                        ResourceDrawables.bringTaskToFront(end, end.getTaskId());
                    }
                }
                return;
            }
        }

        // The target activity is going away; ignore the request.
        if (targetActivity != null && targetActivity.isFinishing()) return;

        // The first tab's activity stands for the source window; when it is null, preferNew is
        // false.
        Activity sourceActivity =
                TabActivityUtils.getActivity((Tab) tabs.get(0));
        boolean preferNew = sourceActivity != null
                && shouldUseNewWindow(sourceActivity, tabs.size());
        // Passes windowId and reattachedTabId through, with no close callback and the value 6.
        TabWindowMoveHelper.moveTabsToWindow(tabs, windowId, preferNew, null, 6, reattachedTabId);
    }

    /**
     * Sends tabs to a new window from sourceActivity. Missing multi-instance support, an empty
     * list or a null activity ends the call; at the window limit the activity's session, if any,
     * reports it instead.
     */
    public final void moveTabsToWindow(
            Activity sourceActivity, List tabs, Runnable onClosed, int tabClosingSource) {
        if (!ActivityValidator.isMultiInstanceEnabled()
                || tabs.isEmpty()
                || sourceActivity == null) return;

        Set windowIds = ActivityValidator.getTaskMap(sourceActivity).keySet();
        if (!ActivityValidator.canOpenNewWindow(windowIds)) {
            MenuController session = getSession(sourceActivity);
            if (session != null) session.onWindowLimitReached();
            return;
        }

        boolean preferNew = shouldUseNewWindow(
                sourceActivity, tabs.size());
        // -1 goes in as both the target window and the reattached tab id, while onClosed and
        // tabClosingSource are forwarded unchanged.
        TabWindowMoveHelper.moveTabsToWindow(
                tabs,
                -1,
                preferNew,
                onClosed,
                tabClosingSource,
                -1);
    }

    // Detach tabs and start a new window for them.
    public final void moveTabsToNewWindow(int fromWindowId, List tabs) {
        // Without multi-instance support the tabs are launched into a fresh activity of the
        // resolved tabbed class; the call stops without launching if the first tab has no activity
        // or no class resolves.
        if (tabs.isEmpty()) return;

        if (!ActivityValidator.isMultiInstanceEnabled()) {
            if (tabs.isEmpty()) return;

            Activity activity = TabActivityUtils.getActivity((Tab) tabs.get(0));
            if (activity == null) return;
            Class activityClass = ActivityValidator.tabbedActivityResolver.resolveActivityClass(activity);
            if (activityClass == null) return;

            Intent intent = new Intent(activity, activityClass);
            ActivityValidator.prepareNewWindowIntent(intent, activity, activityClass);

            MenuController.launchState = 0;
            MultiTabMover mc = new MultiTabMover();
            mc.tabs = tabs;
            // MultiTabMover.launch carries the whole tab list with the intent, and the menu action
            // is recorded only after it returns.
            mc.launch(activity, intent, null, null);

            UserActionRecorder.record("MobileMenuMoveToOtherWindow");
            return;
        }

        int windowTypes;
        if (IncognitoUtils.shouldOpenIncognitoAsWindow()) {
            // When incognito opens as its own window, the first tab's e() picks the mask: true
            // gives 8 >>> 1 = 4, OR 1 makes 5; false gives 8 | 1 = 9. Otherwise the mask is 1.
            windowTypes = (8 >>> (((Tab) tabs.get(0)).e() ? 1 : 0)) | 1;
        } else {
            windowTypes = 1;
        }
        int windowCount = ActivityValidator.getWindowCount(windowTypes);
        Activity originatingActivity = TabActivityUtils.getActivity((Tab) tabs.get(0));
        MenuController session = getSession(originatingActivity);
        // With at most one window of those types, the tabs go to a new window through
        // moveTabsToWindow and the session, if any, records its window count.
        if (windowCount <= 1) {
            moveTabsToWindow(originatingActivity, tabs, null, fromWindowId);
            if (session != null) session.recordWindowCount(session.getWindowCount());
            return;
        }
        // With several windows the session is cast to WindowPickerController; the picker's
        // callback, tagged 1, keeps this launcher, the tabs and the session. With no session
        // nothing happens.
        if (session != null) {
            WindowPickerController session1 = (WindowPickerController) session;
            ResultCallback12 c = new ResultCallback12((byte) 1);
            c.first = this;
            c.second = tabs;
            c.third = session;
            session1.showWindowPicker(
                    c,
                    windowTypes,
                    2132020376);
        }
    }

    /**
     * Opens {@code params} in another window, or lets the user pick the window when more than one
     * qualifies.
     *
     * @return false if the request was dropped.
     */
    public final boolean openUrlInWindow(
            final Activity activity,
            final LoadUrlParams params,
            final List additionalUrls,
            final int disposition,
            final boolean closeOriginalWindowIfEmpty,
            final boolean allowActivityRecreation,
            final boolean allowIncompatibleApp) {
        Class activityClass =
                ActivityValidator.tabbedActivityResolver.resolveActivityClass(activity);
        // No activity class to launch: release the pending navigation params.
        if (activityClass == null) {
            if (params.r != null) {
                params.r.destroy();
                params.r = null;
            }
            return false;
        }

        // The supplier is filled once; launch paths call get() for the intent, while the picker
        // path passes the supplier itself to the callback.
        ChromeTabIntentSupplier intentSupplier = new ChromeTabIntentSupplier();
        intentSupplier.activity = activity;
        intentSupplier.loadUrlParams = params;
        intentSupplier.disposition = disposition;
        intentSupplier.openInNewTask = allowActivityRecreation;
        intentSupplier.activityClass = activityClass;
        intentSupplier.additionalUrls = additionalUrls;
        intentSupplier.openUrlsInTabGroup = allowIncompatibleApp;

        // Without multi-instance support the intent opens through startActivity with non-incognito
        // flags, and the call reports success.
        if (!ActivityValidator.isMultiInstanceEnabled()) {
            Intent intent = (Intent) intentSupplier.get();
            applyNewWindowFlags(activity, intent, false);

            MenuController.launchState = 0;
            activity.startActivity(intent);
            return true;
        }

        int windowTypes;
        if (IncognitoUtils.shouldOpenIncognitoAsWindow()) {
            // With incognito windows enabled, allowActivityRecreation true gives 4 | 1 = 5 and
            // false gives 8 | 1 = 9; otherwise the mask is 1. Only 5 carries the 4 bit, so only
            // that case sets shouldOpenIncognitoWindow below.
            windowTypes = (8 >>> (allowActivityRecreation ? 1 : 0)) | 1;
        } else {
            windowTypes = 1;
        }
        Set windowIds = ActivityValidator.getRunningTaskIds(activity);
        int minWindowsToExist = ActivityValidator.countWindows(windowTypes, windowIds);

        boolean shouldOpenIncognitoWindow = IncognitoUtils.shouldOpenIncognitoAsWindow()
                && (windowTypes & 4) != 0;
        boolean fromTabbedActivity = activity instanceof ChromeTabbedActivity;
        // When the requester's C3() result equals shouldOpenIncognitoWindow, one window is
        // subtracted; for example 2 counted windows drop to 1, which skips the picker below.
        if (fromTabbedActivity) {
            ChromeTabbedActivity tabbedActivity = (ChromeTabbedActivity) activity;
            if (tabbedActivity.C3() && shouldOpenIncognitoWindow
                    || !tabbedActivity.C3() && !shouldOpenIncognitoWindow) {
                --minWindowsToExist;
            }
        }

        WindowPickerController session = (WindowPickerController) getSession(activity);
        // No remaining candidates, or closeOriginalWindowIfEmpty, forces a new window; at the
        // window limit the session reports it, params.r is released and false is returned.
        if (minWindowsToExist == 0 || closeOriginalWindowIfEmpty) {
            if (!ActivityValidator.canOpenNewWindow(windowIds)) {
                if (session != null) session.onWindowLimitReached();
                if (params.r != null) {
                    params.r.destroy();
                    params.r = null;
                }
                return false;
            }
            openInWindow(activity, (Intent) intentSupplier.get(), -1, shouldOpenIncognitoWindow);
            return true;
        }

        // Let the user choose unless the tab is incognito or there is a single candidate window.
        if (!shouldOpenIncognitoWindow && minWindowsToExist != 1 && session != null) {
            // The callback tagged 2 keeps params, the activity and the supplier, and the method
            // returns true before any window is opened.
            ResultCallback12 c = new ResultCallback12((byte) 2);
            c.first = params;
            c.second = activity;
            c.third = intentSupplier;
            session.showWindowPicker(
                    c,
                    windowTypes,
                    2132019061);
            return true;
        }

        // Otherwise pickWindowId chooses the window, starting from the tabbed activity's w3 value
        // or -1, and openInWindow routes the intent there.
        int originatingWindow =
                fromTabbedActivity
                        ? ((ChromeTabbedActivity) activity).w3
                        : -1;
        int targetWindow = ActivityValidator.pickWindowId(
                originatingWindow, windowTypes, false);
        openInWindow(activity, (Intent) intentSupplier.get(), targetWindow, shouldOpenIncognitoWindow);
        return true;
    }
}
