/*
 * Mirrors each activity lifecycle transition into ApplicationStatus and then notifies listeners.
 * State 1 wraps the activity's window callback in a WindowCallbackProxy and stores a new entry in
 * ApplicationStatus.a, which every later state for that activity expects to find. Under that map's
 * lock the entry's status is updated, state 6 removes it, and ApplicationStatus.c is recomputed
 * from the remaining entries. Afterwards per-activity listeners run, then the global list
 * ApplicationStatus.f, then visibility observers and application-state listeners, the last two
 * only when their value changed.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.chromium.base.ApplicationStatus;

public final class ActivityStateTracker extends ActivityLifecycleAdapter {
    @Override
    public final void onLifecycleStage(Activity activity, int newState) {
        int applicationState = 1;
        if (newState == 1) {
            Window.Callback callback = activity.getWindow().getCallback();
            Window window = activity.getWindow();
            HashMap activityInfo = ApplicationStatus.a;
            ClassLoader classLoader = Window.Callback.class.getClassLoader();
            Class[] interfaces = {Window.Callback.class};
            // The proxy keeps the original callback and the activity, so calls the window makes on
            // its callback pass through WindowCallbackProxy; wrapping only on state 1 keeps it to
            // one layer per activity creation.
            WindowCallbackProxy windowCallbackProxy = new WindowCallbackProxy();
            windowCallbackProxy.wrappedCallback = callback;
            windowCallbackProxy.activity = activity;
            window.setCallback((Window.Callback) Proxy.newProxyInstance(classLoader, interfaces, windowCallbackProxy));
        }
        // ApplicationStatus.d is overwritten on states 1, 2 and 3, or on any state when it is
        // null; state 6 may clear it again further down.
        if (ApplicationStatus.d == null || newState == 1 || newState == 3 || newState == 2) {
            ApplicationStatus.d = activity;
        }
        // Both values are taken before the map changes so they can be compared with the values
        // computed after every update and notification.
        int stateForApplication = ApplicationStatus.getStateForApplication();
        boolean wasVisible = ApplicationStatus.f(ApplicationStatus.c(activity));
        HashMap activityInfo = ApplicationStatus.a;
        ActivityStatusEntry activityStatusEntry;
        synchronized (activityInfo) {
            if (newState == 1) {
                ActivityStatusEntry newEntry = new ActivityStatusEntry();
                // The placeholder status is overwritten at once below; an activity reported with
                // any other state relies on the entry created here earlier, since a missing entry
                // would be dereferenced as null.
                newEntry.status = 6;
                newEntry.listeners = new ListenerList();
                activityInfo.put(activity, newEntry);
            }
            activityStatusEntry = (ActivityStatusEntry) activityInfo.get(activity);
            activityStatusEntry.status = (byte) newState;
            // The removed entry stays in the local variable, so its own listeners are still told
            // about state 6 below.
            if (newState == 6) {
                activityInfo.remove(activity);
                if (activity == ApplicationStatus.d) {
                    ApplicationStatus.d = null;
                }
            }
            Iterator iterator = activityInfo.values().iterator();
            boolean hasPaused = false;
            boolean hasStopped = false;
            // Any activity outside the paused/stopped/destroyed states keeps the application running.
            while (true) {
                if (iterator.hasNext()) {
                    byte status = ((ActivityStatusEntry) iterator.next()).status;
                    if (status == 4 || status == 5 || status == 6) {
                        if (status == 4) {
                            hasPaused = true;
                            continue;
                        }
                        if (status == 5) {
                            hasStopped = true;
                        }
                        continue;
                    }
                } else {
                    // Reached only when every entry has status 4, 5 or 6: statuses {5, 4} give 2,
                    // {5, 6} give 3, and an empty map gives 4.
                    applicationState = hasPaused ? 2 : hasStopped ? 3 : 4;
                }
                ApplicationStatus.c = (byte) applicationState;
                break;
            }
        }
        // Listeners run after the synchronized block ends, so other threads using
        // ApplicationStatus.a are not held up while callbacks execute.
        ListenerList listenerList = activityStatusEntry.listeners;
        ListenerIterator listenerIterator = ListenerLists.iteratorOf(listenerList, listenerList);
        while (listenerIterator.hasNext()) {
            ((ActivityActionListener) listenerIterator.next()).onActivityAction(activity, newState);
        }
        ListenerList listenerList2 = ApplicationStatus.f;
        if (listenerList2 != null) {
            ListenerIterator listenerIterator2 = new ListenerIterator(listenerList2);
            while (listenerIterator2.hasNext()) {
                ((ActivityActionListener) listenerIterator2.next()).onActivityAction(activity, newState);
            }
        }
        boolean isVisible = ApplicationStatus.f(ApplicationStatus.c(activity));
        if (isVisible != wasVisible) {
            ListenerList listenerList3 = ApplicationStatus.i;
            if (listenerList3 != null) {
                ListenerIterator listenerIterator3 = new ListenerIterator(listenerList3);
                while (listenerIterator3.hasNext()) {
                    ((TaskVisibilityObserver) listenerIterator3.next()).onVisibilityChanged(ApplicationStatus.c(activity), isVisible);
                }
            }
        }
        int newStateForApplication = ApplicationStatus.getStateForApplication();
        if (newStateForApplication != stateForApplication) {
            ListenerList listenerList4 = ApplicationStatus.g;
            if (listenerList4 != null) {
                ListenerIterator listenerIterator4 = new ListenerIterator(listenerList4);
                while (listenerIterator4.hasNext()) {
                    ((ApplicationStateListener) listenerIterator4.next()).onApplicationStateChange(newStateForApplication);
                }
            }
        }
        // Removal from ApplicationStatus.b happens after every listener has run, so callbacks for
        // state 6 still find the activity there.
        Map statusMap = ApplicationStatus.b;
        synchronized (statusMap) {
            if (newState == 6) {
                statusMap.remove(activity);
            }
        }
    }
}
