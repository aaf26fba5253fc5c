/*
 * Keeps one shared record of custom-tab sessions. registerSession makes a session with a session
 * holder the current one and files a record under its activity's task id: the holder, the
 * activity's class and a weak reference to the session. findSession checks a holder only against
 * the current session, while getActivityClass uses the task records to map a calling activity and
 * intent back to an activity class. The first registration also creates a SessionOwnerCallback
 * owned by this registry and stores it in field f of CustomTabsConnection.h(); later registrations
 * reuse it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import java.lang.ref.WeakReference;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;

public final class CustomTabSessionRegistry2 {
    public static final CustomTabSessionRegistry2 INSTANCE = new CustomTabSessionRegistry2();
    public SparseArray sessionsByTask;
    public CustomTabSession currentSession;
    public Callback connectionCallback;

    static {
        // Only INSTANCE gets its map here. Any other instance keeps sessionsByTask null, so
        // callers must go through INSTANCE.
        INSTANCE.sessionsByTask = new SparseArray();
    }

    public final CustomTabSession findSession(SessionHolder token) {
        // Older sessions still in sessionsByTask are never consulted, so a token that only matches
        // an earlier session gives null.
        if (currentSession != null) {
            SessionHolder holder = currentSession.intentHolder.getSessionHolder();
            if (holder != null && holder.equals(token))
                return currentSession;
        }
        return null;
    }

    public final Class getActivityClass(Context context, Intent intent) {
        Class activityClass = null;
        // A context that is not an Activity has no task id, so it always gets null.
        if (context instanceof Activity) {
            // Records are keyed by task id, so a later registration in the same task replaces the
            // earlier record.
            int activityId = ((Activity) context).getTaskId();
            SessionRecord sessionEntry =
                    (SessionRecord) sessionsByTask.get(activityId);
            if (sessionEntry != null) {
                SessionHolder sessionToken =
                        SessionHolder.b2(intent);
                // sessionEntry.holder is never null, because registerSession files only non-null
                // holders.
                if (sessionEntry.holder.equals(sessionToken)) {
                    activityClass = sessionEntry.activityClass;
                }
            }
        }
        return activityClass;
    }

    public final void registerSession(CustomTabSession pageLoadMetricsObserver) {
        BaseIntentHolder customTabsContentHandler =
                pageLoadMetricsObserver.intentHolder;
        Activity activity = pageLoadMetricsObserver.activity;
        SessionHolder sessionToken = customTabsContentHandler.getSessionHolder();
        // A session without a holder is ignored completely. It becomes neither current nor
        // recorded, and any earlier current session stays.
        if (sessionToken != null) {
            currentSession = pageLoadMetricsObserver;
            SparseArray sparseArray = sessionsByTask;
            int taskId = activity.getTaskId();
            Class cls = activity.getClass();
            // The record does not keep the session reachable. The weak reference may read null
            // after the session is collected.
            WeakReference ref =
                    new WeakReference(pageLoadMetricsObserver);
            SessionRecord sessionRecord = new SessionRecord();
            sessionRecord.holder =
                    sessionToken;
            sessionRecord.activityClass =
                    cls;
            sessionRecord.reference = ref;
            sparseArray.put(taskId, sessionRecord);
            // The callback is created and handed to the connection only once per registry.
            if (connectionCallback == null) {
                final SessionOwnerCallback mSessionOwnerChangedCallback =
                        new SessionOwnerCallback();
                mSessionOwnerChangedCallback.owner = this;
                connectionCallback =
                        mSessionOwnerChangedCallback;
                final CustomTabsConnection instance = CustomTabsConnection.h();
                instance.f = connectionCallback;
            }
        }
    }
}
