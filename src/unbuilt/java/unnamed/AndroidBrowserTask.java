/*
 * Manages one Android task that hosts browser windows. It keeps a deque of per-host WindowState2
 * entries, each mapping profiles to AndroidBrowserWindow objects, and the front entry is the
 * current host. Alongside the deque it keeps a keyed map of ViewStateListener2 hosts. openWindow
 * calls detach, reorders or fills the deque, then calls attach, so lifecycle, layout, inset and
 * model registrations always follow whichever host ends up in front; destroy unwinds all of this.
 * Show-state, visibility and bounds requests go through a TaskContext that is looked up on each
 * call; when it is null, those steps are skipped.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Rect;
import android.os.Build;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.Window;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.ui.browser_window.AndroidBrowserWindow;
import org.solvitra.JniUniquePtr;

public final class AndroidBrowserTask implements WindowChangeListener, ActionTarget {
    /**
     * Lifecycle code. 1 means pending creation and makes activate refuse. 2 is set after bringing
     * to front, sending back or restoring bounds. 3 is set after the pending task runs or when a
     * transition returns all zeros. 4 holds during destroy and 5 follows it; destroy does nothing
     * in states 0, 4 or 5.
     */
    public byte state;
    /**
     * Set by attach once the lifecycle dispatcher reports state 3. While true, attach processes
     * the pending task immediately.
     */
    public boolean resumed;

    public View.OnLayoutChangeListener layoutListener;
    public long creationTime;
    public InputStateMachine boundsController;
    public ProfileDestroyObserver profileObserver;
    /**
     * Recorded from the activity in processPendingTask. onWindowChanged forwards visibility only
     * for events carrying this id.
     */
    public Integer taskId;

    public WindowObserverHub browserObserver;
    public WindowInsetListener windowListener;

    public Callback visibilityCallback;
    /**
     * Window created before any host exists. openWindow adopts it while state is 1, and
     * getWindowIds, getPtrForProfile and destroy still account for it while it is set.
     */
    public AndroidBrowserWindow pendingWindow;
    /**
     * Deque of WindowState2 entries. attach, detach, getActiveWindow and processPendingTask all
     * look only at the first entry.
     */
    public ArrayDeque tasks;

    /**
     * Consumed once by processPendingTask. If destroy runs first, the pending task is released
     * there instead.
     */
    public PendingTask pendingTask;

    /**
     * Insertion-ordered map from TabModelKey to ViewStateListener2, filled by getOrCreateHost and
     * pruned by removeMatching.
     */
    public LinkedHashMap windowStates;

    public WindowingController windowingController;

    /**
     * Ignored while pending creation. Otherwise the task is brought to front only when all of
     * these hold: visibleFlag is not TRUE (null counts as not visible), a TaskContext exists, and
     * its host lacks focus.
     */
    public final void activate() {
        TaskContext taskContext;
        if (this.state == 1) {
            Log.w("cr_ChromeAndroidTask", "activate() ignored: the Task is pending creation");
            return;
        }
        Boolean bool = boundsController.visibleFlag;
        if (!Boolean.TRUE.equals(bool) && (taskContext = TaskContext.from(this)) != null && !taskContext.host.hasFocus) {
            bringToFront(taskContext);
        }
    }

    /**
     * Returns 0 when bounds can be set. Otherwise it returns the code of the first failing check,
     * in this order: 5 for an API level below 37, 4 when reposition permission is missing, 6
     * outside desktop windowing, 7 when no AppTask exists for the activity's task.
     */
    public static int checkBoundsSupport(TaskContext taskContext) {
        if (Build.VERSION.SDK_INT < 37) {
            Log.w("cr_ChromeAndroidTask", "Unable to set bounds: unsupported API level");
            return 5;
        }
        if (!DocumentTaskUtils.canRepositionWindows()) {
            Log.w("cr_ChromeAndroidTask", "Unable to set bounds: the app lacks REPOSITION_SELF_WINDOWS");
            return 4;
        }
        if (!isDesktopWindowing(taskContext)) {
            Log.w("cr_ChromeAndroidTask", "Unable to set bounds: the app isn't in desktop windowing mode");
            return 6;
        }
        Activity activity = taskContext.activity;
        if (DocumentTaskUtils.getAppTask(activity, ApplicationStatus.c(activity)) == null) {
            Log.w("cr_ChromeAndroidTask", "Unable to set bounds: null AppTask");
            return 7;
        }
        return 0;
    }

    /**
     * Tears down one window. The native notification runs only while f is non-null: the window
     * stops being the hub's active window, and every observer receives a BrowserWindowEvent built
     * from the native value, the profile and field e. A null windowState2, as for the pending
     * window, skips both the map removal and the model call.
     */
    public static void destroyWindow(AndroidBrowserWindow androidBrowserWindow, WindowState2 windowState2, WindowObserverHub browserObserver) {
        if (windowState2 != null) {
            // The map is keyed by profile b, so this removes the window under that profile.
            windowState2.windows.remove(androidBrowserWindow.b);
        }
        JniUniquePtr jniUniquePtr = androidBrowserWindow.f;
        Profile profile = androidBrowserWindow.b;
        if (jniUniquePtr != null) {
            if (browserObserver.activeWindow == androidBrowserWindow) {
                browserObserver.activeWindow = null;
            }
            long nativeWindow = jniUniquePtr == null ? 0L : N.JJ(6, NativePointers.getAddress(jniUniquePtr));
            BrowserWindowEvent browserWindowEvent = new BrowserWindowEvent(nativeWindow, profile, androidBrowserWindow.e);
            ObserverIterator observerIterator = new ObserverIterator(browserObserver.observers);
            while (observerIterator.hasNext()) {
                ((BrowserWindowListener) observerIterator.next()).onWindowDestroyed(browserWindowEvent);
            }
        }
        if (windowState2 != null) {
            windowState2.session.orchestrator.getModel(profile.isOffTheRecord()).Y1();
        }
        androidBrowserWindow.g = true;
        long j = androidBrowserWindow.d.b;
        if (j != 0) {
            N.VJ(234, j);
        }
        // f is read again here and cleared after destroy. A second call on the same window
        // therefore finds null and skips both the observer notification and this destruction.
        JniUniquePtr jniUniquePtr3 = androidBrowserWindow.f;
        if (jniUniquePtr3 != null) {
            jniUniquePtr3.destroy();
            androidBrowserWindow.f = null;
        }
    }

    /**
     * With checkMode 0 the answer comes from KeyboardOverlapHelper on the window state. Otherwise
     * desktop mode means the current window height differs from the display height: a 1200 px
     * window on a 1600 px display counts, a 1600 px window does not.
     */
    public static boolean isDesktopWindowing(TaskContext taskContext) {
        return taskContext.checkMode == 0 ? KeyboardOverlapHelper.isInDesktopMode(taskContext.windowState)
                : taskContext.activity.getWindowManager().getCurrentWindowMetrics().getBounds().height() != taskContext.host.displayInfo.heightPx;
    }

    /**
     * First refreshes the windowing controller, then handles visibility for this task's own id
     * only. Each host is told the new visibility. When a window in state 2 becomes hidden,
     * transition 10 is requested, and updateState moves to state 3 only if every returned slot is
     * 0.
     */
    @Override
    public final void onWindowChanged(int windowId, boolean isVisible) {
        TaskContext taskContext = TaskContext.from(this);
        if (taskContext != null) {
            WindowingController windowingController = this.windowingController;
            Activity activity = taskContext.activity;
            ScreenInfo screenInfo = taskContext.host.displayInfo;
            // Below Android R the controller is not updated; on R and later it is updated with
            // false, whereas openWindow passes true.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                windowingController.getClass();
            } else {
                windowingController.updateFor(activity, screenInfo, false);
            }
        }
        Integer num = this.taskId;
        if (num != null && windowId == num.intValue()) {
            for (ViewStateListener2 listener : (Collection<ViewStateListener2>) windowStates.values()) {
                listener.onVisibilityChanged(isVisible);
            }
            if (this.state == 2 && !isVisible) {
                updateState(this.boundsController.requestTransition(10));
            }
        }
    }

    /**
     * Applies controller state 8 and marks state 2 before asking the system to move the activity's
     * task to front.
     */
    public final void bringToFront(TaskContext taskContext) {
        Activity activity = taskContext.activity;
        this.boundsController.applyState(8);
        this.state = 2;
        ResourceDrawables.moveTaskToFront(activity, ApplicationStatus.c(activity));
    }

    /**
     * Shows a session's host in this task. The windowing controller is updated only when the deque
     * is empty, that is, for the first host.
     */
    public final void openWindow(SessionRecord3 session) {
        AndroidBrowserWindow window;
        WindowObserverHub browserObserver = this.browserObserver;
        ProfileToken host = session.host;
        int creationMode = session.creationMode;
        int browserType = session.browserType;
        TabModelOrchestrator tabManager = session.orchestrator;
        TabModel model = tabManager.getCurrentModel();
        Profile profile = model.getProfile();
        ArrayDeque tasks = this.tasks;
        if (tasks.isEmpty()) {
            WindowingController windowingController = this.windowingController;
            Activity activity = (Activity) host.getActivitySupplier().get();
            ScreenInfo screenInfo = host.displayInfo;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                windowingController.getClass();
            } else {
                windowingController.updateFor(activity, screenInfo, true);
            }
        }
        // Detaches from the current front host before the deque is reordered, so registrations are
        // removed from the old host. attach at the end re-registers them on the new front.
        detach();
        Iterator it = tasks.iterator();
        WindowState2 windowState2 = null;
        // The loop does not break, so if several entries share this host, the last one in deque
        // order is chosen.
        while (it.hasNext()) {
            WindowState2 windowState22 = (WindowState2) it.next();
            if (windowState22.session.host == host) {
                windowState2 = windowState22;
            }
        }
        // A known host is only moved to the front. No window is created and no observers are
        // notified.
        if (windowState2 != null) {
            tasks.remove(windowState2);
            tasks.addFirst(windowState2);
        } else {
            // In pending creation the earlier window is reused: it is bound to this host through
            // field e and pendingWindow is cleared, so later lookups find it only in the deque.
            if (this.state == 1) {
                AndroidBrowserWindow androidBrowserWindow = this.pendingWindow;
                androidBrowserWindow.e = host;
                this.pendingWindow = null;
                window = androidBrowserWindow;
            } else {
                window = new AndroidBrowserWindow(this, profile, browserType, host);
            }
            model.l1(window.a());
            WindowState2 windowState23 = new WindowState2();
            ArrayMap arrayMap = new ArrayMap();
            windowState23.windows = arrayMap;
            Profile profile2 = tabManager.getCurrentModel().getProfile();
            windowState23.session = session;
            arrayMap.put(profile2, window);
            tasks.addFirst(windowState23);
            // Unless creationMode is 1, a ProfileWindowObserver on the getModel(true) model is
            // registered and stored on the entry, so destroy can unregister it later.
            if (creationMode != 1) {
                TabModelObserverRegistry tabModelObserverRegistry = (TabModelObserverRegistry) tabManager.getModel(true);
                ProfileWindowObserver profileWindowObserver = new ProfileWindowObserver();
                profileWindowObserver.task = this;
                profileWindowObserver.windowState = windowState23;
                windowState23.observer = profileWindowObserver;
                tabModelObserverRegistry.addObserver(profileWindowObserver);
            }
            // With creationMode 3 and an off-the-record profile, a second window is made for the
            // getModel(false) profile, if one exists, under the same entry. It is announced before
            // the main window.
            if (creationMode == 3 && profile.isOffTheRecord()) {
                TabModel otherModel = tabManager.getModel(false);
                if (otherModel != null && otherModel.getProfile() != null) {
                    AndroidBrowserWindow otherWindow = new AndroidBrowserWindow(this, otherModel.getProfile(), browserType, host);
                    arrayMap.put(otherWindow.b, otherWindow);
                    otherModel.l1(otherWindow.a());
                    browserObserver.onWindowCreated(otherWindow);
                }
            }
            browserObserver.onWindowCreated(window);
            // The active window is recomputed from the new front and is null when the host lacks
            // focus.
            browserObserver.updateActiveWindow(getActiveWindow());
        }
        attach();
    }

    /**
     * Returns the cached listener for the key. Otherwise the supplier is called once: a null
     * result is returned without being cached, and a non-null one is cached before its initial
     * bounds are pushed. Without a TaskContext those bounds carry flag false and an empty Rect.
     */
    public final ViewStateListener2 getOrCreateHost(TabModelKey key, Supplier value) {
        ArrayDeque tasks = this.tasks;
        LinkedHashMap windowStates = this.windowStates;
        ViewStateListener2 viewStateListener2 = (ViewStateListener2) windowStates.get(key);
        if (viewStateListener2 != null) {
            return viewStateListener2;
        }
        ViewStateListener2 viewStateListener22 = (ViewStateListener2) value.get();
        if (viewStateListener22 == null) {
            return null;
        }
        windowStates.put(key, viewStateListener22);
        AndroidBrowserWindow androidBrowserWindow = null;
        Iterator iterator = tasks.iterator();
        while (iterator.hasNext()) {
            WindowState2 windowState2 = (WindowState2) iterator.next();
            // Entries for other hosts are skipped. A matching host that lacks the profile lets the
            // search go on to later entries, so the first entry holding the profile wins.
            if (windowState2.session.host != key.host) {
                continue;
            }
            androidBrowserWindow = (AndroidBrowserWindow) windowState2.windows.get(key.profile);
            if (androidBrowserWindow != null) {
                break;
            }
        }
        JniUniquePtr ptrForProfile;
        if (androidBrowserWindow != null) {
            ptrForProfile = androidBrowserWindow.b();
            androidBrowserWindow.a();
        } else {
            ptrForProfile = null;
        }
        WindowBounds bounds = new WindowBounds(ptrForProfile, false, new Rect());
        TaskContext taskContext = TaskContext.from(this);
        if (taskContext != null) {
            WindowingController windowingController = this.windowingController;
            boolean z;
            // On R and later the flag is true unless the controller state is 3; below R it comes
            // from ApplicationStatus.f for the task.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                z = ApplicationStatus.f(ApplicationStatus.c(taskContext.activity));
            } else {
                z = windowingController.getState() != 3;
            }
            int displayId = taskContext.host.displayInfo.displayId;
            windowingController.recompute();
            Rect windowBounds = windowingController.getBounds();
            bounds = new WindowBounds(ptrForProfile, z, windowBounds);
        }
        viewStateListener22.updateBounds(bounds);
        WindowState2 windowState22 = (WindowState2) tasks.peekFirst();
        SessionRecord3 session;
        if (windowState22 == null) {
            session = null;
        } else {
            session = windowState22.session;
        }
        TabModelOrchestrator tabManager = null;
        if (session != null) {
            tabManager = session.orchestrator;
        }
        if (tabManager != null) {
            tabManager.getCurrentModel();
        }
        return viewStateListener22;
    }

    /**
     * Runs only when both a pending task and a TaskContext exist. It strips the pending-task extra
     * from the intent, records the task id and moves to state 3. Show states 0 and 1 need no
     * action. State 2 sends the task back on R and later. State 3 restores desktop bounds on R and
     * later unless the controller state is 2.
     */
    public final void processPendingTask() {
        TaskContext taskContext = TaskContext.from(this);
        if (this.pendingTask != null && taskContext != null) {
            Activity activity = taskContext.activity;
            FlagUtil.removeExtra(activity.getIntent(), "org.chromium.chrome.browser.ui.browser_window.pending_task_id");
            this.taskId = ApplicationStatus.c(activity);
            this.state = 3;
            int showState = this.pendingTask.request.getInitialShowState();
            if (showState != 0 && showState != 1) {
                if (showState != 2) {
                    if (showState != 3) {
                        // An unknown show state returns early, so pendingTask stays set and its
                        // callback does not run.
                        ThrowHelper.reportUnexpected(showState, "Unexpected initial show state: ");
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && this.windowingController.getState() != 2) {
                        restoreDesktopBounds(taskContext);
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    sendToBack(taskContext);
                }
            }
            Callback callback = this.pendingTask.callback;
            if (callback != null) {
                // The front entry must exist and hold a window for the current profile; otherwise
                // a NullPointerException is thrown here.
                WindowState2 windowState2 = (WindowState2) tasks.peekFirst();
                Profile profile = windowState2.session.orchestrator.getCurrentModel().getProfile();
                callback.onResult(((AndroidBrowserWindow) windowState2.windows.get(profile)).a());
            }
            this.pendingTask = null;
        }
    }

    /**
     * State 4 is set first, so a nested destroy call returns at once. Teardown order is: release
     * the pending task, destroy all hosts, stop profile observation, detach from the front host,
     * then drain the deque, destroying every window of each entry.
     */
    public final void destroy() {
        byte b = this.state;
        if (b != 4 && b != 5 && b != 0) {
            this.state = 4;
            PendingTask pendingTask = this.pendingTask;
            if (pendingTask != null) {
                pendingTask.request.release();
                ActorStateListener actorStateListener = pendingTask.callback;
                if (actorStateListener != null) {
                    actorStateListener.destroy();
                }
                this.pendingTask = null;
            }
            removeMatching(new AcceptAllPredicate());
            ProfileManager.c(this.profileObserver);
            ArrayDeque tasks = this.tasks;
            WindowObserverHub browserObserver = this.browserObserver;
            detach();
            while (!tasks.isEmpty()) {
                WindowState2 windowState2 = (WindowState2) tasks.pollFirst();
                ProfileWindowObserver profileWindowObserver = windowState2.observer;
                SessionRecord3 session = windowState2.session;
                if (profileWindowObserver != null) {
                    ((TabModelObserverRegistry) session.orchestrator.getModel(true)).removeObserver(windowState2.observer);
                    windowState2.observer = null;
                }
                ProfileToken host = session.host;
                DarkModeSettingsFragment darkModeSettingsFragment = new DarkModeSettingsFragment((byte) 2);
                darkModeSettingsFragment.target = host;
                removeMatching(darkModeSettingsFragment);
                // The values are copied because destroyWindow removes entries from this same map
                // while the loop runs.
                ArrayList windows = new ArrayList(windowState2.windows.values());
                int size = windows.size();
                int i = 0;
                while (i < size) {
                    Object next = windows.get(i);
                    i++;
                    destroyWindow((AndroidBrowserWindow) next, windowState2, browserObserver);
                }
            }
            AndroidBrowserWindow androidBrowserWindow2 = this.pendingWindow;
            if (androidBrowserWindow2 != null) {
                destroyWindow(androidBrowserWindow2, null, browserObserver);
                this.pendingWindow = null;
            }
            // With the deque empty, getActiveWindow returns null, so observers are told there is
            // no active window.
            browserObserver.updateActiveWindow(getActiveWindow());
            this.state = 5;
        }
    }

    /**
     * Only the front entry counts. The result is null when the deque is empty, the host lacks
     * focus, or there is no current model or profile; it can also be null when no window is mapped
     * for that profile.
     */
    public final AndroidBrowserWindow getActiveWindow() {
        WindowState2 windowState2 = (WindowState2) this.tasks.peekFirst();
        if (windowState2 != null) {
            SessionRecord3 session = windowState2.session;
            if (session.host.hasFocus) {
                TabModel tabModel = session.orchestrator.getCurrentModel();
                if (tabModel != null) {
                    Profile profile = tabModel.getProfile();
                    if (profile != null) {
                        return (AndroidBrowserWindow) windowState2.windows.get(profile);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Collects a() of each window in deque order, with the pending window, if any, added last.
     */
    public final ArrayList getWindowIds() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.tasks.iterator();
        while (it.hasNext()) {
            WindowState2 windowState2 = (WindowState2) it.next();
            Iterator it2 = windowState2.windows.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                arrayList.add(Long.valueOf(((AndroidBrowserWindow) entry.getValue()).a()));
            }
        }
        AndroidBrowserWindow androidBrowserWindow = this.pendingWindow;
        if (androidBrowserWindow != null) {
            arrayList.add(Long.valueOf(androidBrowserWindow.a()));
        }
        return arrayList;
    }

    /**
     * Stops at the first entry whose host activity is this exact instance. It returns that entry's
     * window f, or null if the entry has no window for the profile, even when later entries match.
     */
    public final JniUniquePtr getPtrForActivity(Profile profile, Activity activity) {
        Iterator it = this.tasks.iterator();
        while (it.hasNext()) {
            WindowState2 windowState2 = (WindowState2) it.next();
            if (windowState2.session.host.getActivitySupplier().get() == activity) {
                AndroidBrowserWindow androidBrowserWindow = (AndroidBrowserWindow) windowState2.windows.get(profile);
                return androidBrowserWindow != null ? androidBrowserWindow.f : null;
            }
        }
        return null;
    }

    /**
     * The first entry holding the profile wins. The pending window is used only when its profile
     * is this same object.
     */
    public final JniUniquePtr getPtrForProfile(Profile profile) {
        Iterator it = this.tasks.iterator();
        while (it.hasNext()) {
            WindowState2 windowState2 = (WindowState2) it.next();
            AndroidBrowserWindow androidBrowserWindow2 = (AndroidBrowserWindow) windowState2.windows.get(profile);
            if (androidBrowserWindow2 != null) {
                return androidBrowserWindow2.b();
            }
        }
        AndroidBrowserWindow androidBrowserWindow = this.pendingWindow;
        if (androidBrowserWindow == null || androidBrowserWindow.b != profile) {
            return null;
        }
        return androidBrowserWindow.b();
    }

    /**
     * Returns the profile keys of the first entry for this host, or an empty list when there is
     * none.
     */
    public final ArrayList getProfilesFor(ProfileToken host) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.tasks.iterator();
        while (it.hasNext()) {
            WindowState2 windowState2 = (WindowState2) it.next();
            if (windowState2.session.host == host) {
                arrayList.addAll(windowState2.windows.keySet());
                break;
            }
        }
        return arrayList;
    }

    /**
     * Does nothing unless checkBoundsSupport returns 0. When the controller state is 3, the task
     * is brought to front first.
     */
    public final void restoreDesktopBounds(TaskContext taskContext) {
        if (checkBoundsSupport(taskContext) != 0) {
            return;
        }
        if (this.windowingController.getState() == 3) {
            bringToFront(taskContext);
        }
        Rect windowBounds = WindowBoundsUtil.getMaximumBounds(taskContext.activity.getWindowManager());
        ScreenInfo screenInfo = taskContext.host.displayInfo;
        InputStateMachine controller = this.boundsController;
        // The controller receives the bounds divided by display density, while applyBounds below
        // gets the unscaled pixel rectangle. An empty scaled rectangle leaves the controller
        // unchanged.
        Rect scaledWindowBounds = BoundsScaler.scale(windowBounds, 1.0f / screenInfo.density);
        controller.getClass();
        if (!scaledWindowBounds.isEmpty()) {
            int[] iArr = controller.stateSlots;
            iArr[0] = 2;
            iArr[1] = 0;
            controller.anchorRect = scaledWindowBounds;
            controller.recomputeFlags();
        }
        this.state = 2;
        applyBounds(taskContext, windowBounds);
    }

    /**
     * Sets state 3 only when every slot is 0, which includes an empty array. For example {0,0}
     * gives 3, while {0,10} leaves the state as it was.
     */
    public final void updateState(int[] variable) {
        for (int anInt : variable) {
            if (anInt != 0) {
                return;
            }
        }
        this.state = 3;
    }

    /**
     * Skipped when the controller state is 3. Otherwise it applies controller state 10 and state
     * 2. moveTaskToBack(true) works whether or not the activity is the task root.
     */
    public final void sendToBack(TaskContext taskContext) {
        if (this.windowingController.getState() == 3) {
            return;
        }
        this.boundsController.applyState(10);
        this.state = 2;
        taskContext.activity.moveTaskToBack(true);
    }

    public final void refreshAll() {
        for (ViewStateListener2 listener : (Collection<ViewStateListener2>) this.windowStates.values()) {
            listener.getClass();
        }
        // Recomputes the hub's active window from the current front entry.
        this.browserObserver.updateActiveWindow(getActiveWindow());
    }

    /**
     * Binds to the front entry's host, mirroring each removal done in detach. resumed is never
     * cleared here, so a task resumed earlier processes its pending task again on every attach.
     */
    public final void attach() {
        WindowState2 windowState2 = (WindowState2) this.tasks.peekFirst();
        if (windowState2 == null) {
            return;
        }
        SessionRecord3 session = windowState2.session;
        ProfileToken host = session.host;
        ActivityLifecycleDispatcher dispatcher = ((LifecycleActivity) host.getActivitySupplier().get()).getLifecycleDispatcher();
        dispatcher.register(this);
        if (dispatcher.state == 3) {
            this.resumed = true;
        }
        if (this.resumed) {
            processPendingTask();
        }
        ((Activity) host.getActivitySupplier().get()).getWindow().getDecorView().addOnLayoutChangeListener(this.layoutListener);
        // ApplicationStatus.i is created and stored when null, so the observer can always be
        // added.
        ObserverList2 observerList2 = ApplicationStatus.i;
        if (observerList2 == null) {
            observerList2 = new ObserverList2();
            ApplicationStatus.i = observerList2;
        }
        observerList2.addObserver(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsTracker insetsTracker = host.insetObserver;
            if (insetsTracker != null) {
                WindowInsetListener windowListener = this.windowListener;
                insetsTracker.listeners.addObserver(windowListener);
            }
        }
        TabModelOrchestrator tabManager = session.orchestrator;
        tabManager.currentModelSupplier.addObserver(this.visibilityCallback, 3);
        tabManager.getCurrentModel();
        refreshAll();
    }

    /**
     * Works on a copy of the entries, so removing from the map does not disturb the loop. Entries
     * are visited newest first, and each removed listener is destroyed.
     */
    public final void removeMatching(Predicate predicate) {
        LinkedHashMap linkedHashMap = this.windowStates;
        if (linkedHashMap.isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.entrySet());
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            TabModelKey key = (TabModelKey) ((Map.Entry) arrayList.get(size)).getKey();
            if (predicate.test(key)) {
                ViewStateListener2 viewStateListener2 = (ViewStateListener2) linkedHashMap.remove(key);
                if (viewStateListener2 != null) {
                    viewStateListener2.destroy();
                }
            }
        }
    }

    /**
     * Asks DocumentTaskUtils to move this task to the host's display with the given pixel bounds.
     * Two TaskMoveCallback objects, one targeting this task and one wrapping it, are handed to the
     * result's then.
     */
    public final void applyBounds(TaskContext taskContext, Rect bounds) {
        Activity activity = taskContext.activity;
        int displayId = taskContext.host.displayInfo.displayId;
        ActivityManager.AppTask appTask = DocumentTaskUtils.getAppTask(activity, ApplicationStatus.c(activity));
        TaskMoveCallback callback = new TaskMoveCallback((byte) 1);
        callback.target = this;
        PendingResult result = DocumentTaskUtils.moveTaskTo(appTask, displayId, bounds);
        TaskMoveCallback wrappedCallback = new TaskMoveCallback((byte) 2);
        wrappedCallback.target = callback;
        result.then(wrappedCallback, callback);
    }

    /**
     * Undoes attach for the front entry's host. Each removal is guarded for a missing window,
     * observer list or tab manager.
     */
    public final void detach() {
        WindowState2 windowState2 = (WindowState2) this.tasks.peekFirst();
        if (windowState2 == null) {
            return;
        }
        SessionRecord3 session = windowState2.session;
        ProfileToken host = session.host;
        ((LifecycleActivity) host.getActivitySupplier().get()).getLifecycleDispatcher().unregister(this);
        Window window = ((Activity) host.getActivitySupplier().get()).getWindow();
        if (window != null) {
            window.getDecorView().removeOnLayoutChangeListener(this.layoutListener);
        }
        ObserverList2 observerList2 = ApplicationStatus.i;
        if (observerList2 != null) {
            observerList2.removeObserver(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsTracker insetsTracker = host.insetObserver;
            if (insetsTracker != null) {
                WindowInsetListener windowListener = this.windowListener;
                insetsTracker.listeners.removeObserver(windowListener);
            }
        }
        TabModelOrchestrator tabManager = session.orchestrator;
        if (tabManager != null) {
            tabManager.currentModelSupplier.removeObserver(this.visibilityCallback);
        }
    }

    /**
     * Runs the callback only when a TaskContext is available; otherwise the request is dropped.
     */
    public final void runWithActivity(TaskCallback taskCallback) {
        TaskContext taskContext = TaskContext.from(this);
        if (taskContext != null) {
            taskCallback.run(taskContext);
        }
    }

}
