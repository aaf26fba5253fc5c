/*
 * A singleton that starts and binds the actor foreground service, promotes it to the foreground
 * with a notification, and keeps a registry of actor task groups, offscreen tabs and tracked tab
 * ids. startService creates the registry through ensureState, stores the stop callback, then
 * starts and binds the service through the connection built in the constructor.
 * promoteToForeground does nothing until notificationState is set. hasActiveTaskForTab reads the
 * registry without creating it. stopAllTasks tears the registry down and sets it to null, so the
 * next startService builds a fresh one.
 */
package unnamed;

import android.app.Activity;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.actor.ActorForegroundService;
import org.chromium.chrome.browser.actor.ActorKeyedService;
import org.chromium.chrome.browser.actor.ActorTask;
import org.chromium.chrome.browser.actor.background_tabs.OffscreenRenderingManager;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;

/** Manages the actor foreground service and the tabs of the actor tasks. */
public final class ActorForegroundServiceManager {
    /** Tracks the lifecycle of the started service. */
    public ServiceLifecycleState notificationState;

    /**
     * Holds the task groups, offscreen tabs and tracked tab ids. It is null until ensureState runs
     * and becomes null again after stopAllTasks.
     */
    public ActorTaskRegistry state;

    /**
     * Built once in the constructor with a reference back to this manager, and passed to every
     * bindService call.
     */
    public final ServiceConnection serviceConnection;

    /**
     * Set by each startService call, which replaces any earlier callback.
     */
    public Runnable onStoppedCallback;

    /** Returns the singleton instance of the manager. */
    public static ActorForegroundServiceManager getInstance() {
        // Lazy creation: the first call builds the instance and stores it in the holder, and later
        // calls return that same instance.
        ActorForegroundServiceManager instance = InstanceHolder.instance;
        if (instance == null) {
            instance = new ActorForegroundServiceManager();
            InstanceHolder.instance = instance;
        }
        return instance;
    }

    /**
     * The connection gets a back-reference so that service connection events can reach this
     * manager.
     */
    public ActorForegroundServiceManager() {
        ActorServiceConnection connection = new ActorServiceConnection();
        connection.manager = this;
        serviceConnection = connection;
    }

    /** Builds the intent that brings the given task's tab to the front. */
    public Intent createTaskIntent(ActorTask task) {
        // The base intent comes from TabIntentHelper for task.f(). The extras added below tell the
        // receiver to show the actor control and carry the task id and the task state.
        Intent intent = TabIntentHelper.createIntent(task.f(), 1);
        intent.putExtra("org.chromium.chrome.browser.actor.SHOW_ACTOR_CONTROL", true);
        // The conversation id is added only when the feature is enabled and the id is non-empty.
        // Otherwise the intent has no such extra.
        if (FeatureFlags17.ACTOR_CONVERSATION_ID.isEnabled() && !TextUtils.isEmpty(task.a())) {
            intent.putExtra("org.chromium.chrome.browser.glic.CONVERSATION_ID", task.a());
        }
        intent.putExtra("org.chromium.chrome.browser.actor.TASK_ID", task.e);
        intent.putExtra("org.chromium.chrome.browser.actor.TASK_STATE", task.d());
        return intent;
    }

    /**
     * Starts the foreground service and binds to it.
     *
     * @throws IllegalStateException if the service cannot be started.
     */
    public void startService(Runnable onStoppedCallback) {
        // The registry is created before the service starts, so later promote and task calls find
        // it in place.
        ensureState();
        this.onStoppedCallback = onStoppedCallback;
        Context context = AppContextHolder.applicationContext;
        Intent intent = new Intent(context, ActorForegroundService.class);

        try {
            // If startForegroundService throws, the error is logged and rethrown. The bind below
            // is then skipped, but the callback stays stored.
            AppContextHolder.applicationContext.startForegroundService(intent);
        } catch (IllegalStateException e) {
            String msg = "Failed to startForegroundService.";
            Log.e("cr_ForegroundService", msg, e);
            throw e;
        }

        // BIND_AUTO_CREATE creates the service if it is not already running. A new intent for the
        // same service class is used for the bind.
        context.bindService(
                new Intent(context, ActorForegroundService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Promotes the service to a foreground service with the given notification, if it is running.
     *
     * @param notificationId The ID for the notification.
     * @param notification The notification to display.
     */
    public void promoteToForeground(int notificationId, Notification notification) {
        // With no tracked lifecycle the call is a no-op.
        if (notificationState != null) {
            ensureState();
            ServiceLifecycleState lifecycle = notificationState;
            // The first promotion records sample 0 and sets promoted. Every later promotion
            // records 1. This lets the histogram tell first promotions from repeats.
            if (!lifecycle.promoted) {
                HistogramRecorder.recordEnumeratedHistogram(0, 3, "Actor.ForegroundService.Lifecycle");
                lifecycle.promoted = true;

                // Usage stats are switched off only on the first promotion, and only when that
                // flag is active.
                if (FeatureFlags17.ACTOR_USAGE_STATS_TOGGLE.isActive()) {
                    UsageStatsConfig.INSTANCE.setEnabled(false);
                }
            } else {
                HistogramRecorder.recordEnumeratedHistogram(1, 3, "Actor.ForegroundService.Lifecycle");
            }

            Service service = lifecycle.service;
            SystemClock.elapsedRealtime();
            // On Android S and later, startForeground may throw
            // ForegroundServiceStartNotAllowedException. It is logged with the channel and
            // notification ids and then rethrown. Older versions make the same call without the
            // catch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    service.startForeground(notificationId, notification, 1);
                } catch (ForegroundServiceStartNotAllowedException e) {
                    String msg =
                            "Failed to upgrades a service from background to foreground. "
                                    + "channelId="
                                    + notification.getChannelId()
                                    + " notificationId="
                                    + notificationId;
                    Log.e("cr_ForegroundService", msg, e);
                    throw e;
                }
            } else {
                service.startForeground(notificationId, notification, 1);
            }
        }
    }

    /** Returns true if a service lifecycle is tracked. */
    public boolean isRunning() {
        return notificationState != null;
    }

    /** Returns true if the given activity is in a foreground state and able to show the service. */
    public static boolean canShowForeground(Activity activity) {
        // An activity in picture-in-picture mode, or one that is finishing or destroyed, is
        // rejected before its state is read.
        if (activity.isInPictureInPictureMode()
                || activity.isFinishing()
                || activity.isDestroyed()) {
            return false;
        }
        int activityState = ApplicationStatus.b(activity);
        return activityState == 2
                || activityState == 3
                || activityState == 4;
    }

    /**
     * Returns false when there is no registry. Returns true when a group's id matches tabId.
     * Otherwise it scans the tabs of groups that have no group id. For each profile it collects
     * the tab ids of the task returned by f(tabId), plus c() unless that is -1, and returns true
     * if any scanned tab is in that set. Example: tabs 5 and 7 share a profile, e() gives {5} and
     * c() gives 9, so the set is {5, 9} and tab 5 yields true.
     */
    public boolean hasActiveTaskForTab(int tabId) {
        if (this.state == null) {
            return false;
        }

        ArrayList taskGroups = state.taskGroups;
        if (TaggedGroup.findByGroupId(tabId, taskGroups) != null) {
            return true;
        }

        // Caches one lookup per original profile. Null results are stored too, and containsKey
        // tells a cached null apart from an absent entry, so each profile's service is asked at
        // most once.
        final Map<Profile, Set<Integer>> relevantTabIdsByProfile = new ArrayMap<>();
        int groupCount = taskGroups.size();
        int iterator = 0;
        while (iterator < groupCount) {
            TaggedGroup taskGroup = (TaggedGroup) taskGroups.get(iterator);
            if (taskGroup.groupId == null) { // Handle the tasks with static tab list.
                ArrayList items = taskGroup.getItemValues();
                int itemSize = items.size();
                for (int tabIndex = 0; tabIndex < itemSize; tabIndex++) {
                    Tab tab = (Tab) items.get(tabIndex);
                    // Destroyed tabs and null tabs are skipped, as are tabs with no profile.
                    if (tab == null || tab.isDestroyed()) continue;
                    Profile profile;
                    if ((profile = tab.getProfile()) == null) continue;
                    Profile originalProfile = profile.d();
                    Set<Integer> relevantTabIds;
                    if (relevantTabIdsByProfile.containsKey(originalProfile)) {
                        relevantTabIds = relevantTabIdsByProfile.get(originalProfile);
                    } else {
                        ActorKeyedService service =
                                ActorServiceFactory.getForProfile(originalProfile);
                        ActorTask task = service != null ? service.f(tabId) : null;
                        if (task != null) {
                            HashSet<Integer> set = new HashSet<>(task.e());
                            int secondaryTabId = task.c();
                            if (secondaryTabId != -1) {
                                set.add(secondaryTabId);
                            }

                            relevantTabIds = set;
                        } else {
                            relevantTabIds = null;
                        }
                        relevantTabIdsByProfile.put(originalProfile, relevantTabIds);
                    }
                    if (relevantTabIds != null && relevantTabIds.contains(tab.getId())) {
                        return true;
                    }
                }
            }
            iterator += 1;
        }
        return false;
    }

    /**
     * Does nothing without a registry. Each offscreen tab is first passed to
     * OffscreenRenderingManager.c().e() and then destroyed. The registry collections are then
     * cleared and the groups released. One tab per group is passed to e(), then the feature is
     * told the tasks stopped and the registry is dropped.
     */
    public void stopAllTasks() {
        ActorTaskRegistry registry = state;
        if (registry == null) return;

        ArrayList taskGroups = registry.taskGroups;
        ArrayMap offscreenTabs = registry.offscreenTabs;
        for (Tab tab : (Collection<Tab>) offscreenTabs.values()) {
            if (tab != null) {
                OffscreenRenderingManager.c().e(tab);
                tab.destroy();
            }
        }
        offscreenTabs.clear();
        registry.trackedTabIds.clear();
        registry.releaseGroups(taskGroups);
        // The snapshot is taken before the list is cleared, so the loop below still sees every
        // group.
        ArrayList groups = new ArrayList<>(taskGroups);
        taskGroups.clear();
        int groupCount = groups.size();
        for (int i = 0; i < groupCount; i++) {
            TaggedGroup taskGroup = (TaggedGroup) groups.get(i);
            ArrayList tabs = taskGroup.getItemValues();
            Integer groupId = taskGroup.groupId;
            Tab tab = null;
            // An empty group has no tab to pick, so nothing is passed for it.
            if (!tabs.isEmpty()) {
                // Prefer a tab that still belongs to the task, else the group's last tab.
                Tab taskTab = null;
                if (groupId != null) {
                    // The profile comes from the group's first tab. If there is no profile, no
                    // service or no task, the fallback below picks the last tab.
                    Profile profile = ((Tab) tabs.get(0)).getProfile();
                    if (profile != null) {
                        ActorKeyedService service = ActorServiceFactory.getForProfile(profile.d());
                        if (service != null) {
                            ActorTask task = service.f(groupId);
                            if (task != null) {
                                HashSet taskTabIds = task.b();
                                int tabCount = tabs.size();
                                for (int j = 0; j < tabCount; j++) {
                                    Tab candidate = (Tab) tabs.get(j);
                                    if (taskTabIds.contains(candidate.getId())) {
                                        taskTab = candidate;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                tab = taskTab != null ? taskTab : (Tab) tabs.get(tabs.size() - 1);
            }
            if (tab != null) {
                OffscreenRenderingManager.c().e(tab);
            }
        }
        ActorFeatures.getInstance().onTasksStopped();
        // Clearing the field lets the next ensureState build a fresh, empty registry.
        state = null;
    }

    /**
     * Builds a registry with empty collections only when none exists. An existing registry and its
     * contents are kept.
     */
    public void ensureState() {
        if (state == null) {
            ActorTaskRegistry registry = new ActorTaskRegistry();
            registry.taskGroups = new ArrayList<>();
            registry.offscreenTabs = new ArrayMap<>();
            registry.trackedTabIds = new HashSet<>();
            state = registry;
        }
    }
}
