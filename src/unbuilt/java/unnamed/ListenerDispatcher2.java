/*
 * Shares one provisioning request among waiting sessions. addRequest registers a session and, when
 * none is active, makes it active and posts its freshly created request to that session's handler;
 * notifyError clears the active session, empties the set and reports the error to each session
 * that was in it.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.HashSet;

public final class ListenerDispatcher2 {
    public ProvisionableSession active;
    public HashSet listeners;

    /**
     * alternateCode picks error code 1; otherwise each session gets 3.
     */
    public final void notifyError(Exception error, boolean alternateCode) {
        this.active = null;
        HashSet set = this.listeners;
        // Iterating a snapshot taken before clear means sessions added during onRequestError are
        // not notified in this pass and stay registered.
        ImmutableList3 snapshot = ImmutableList3.copyOf(set);
        set.clear();
        ReadOnlyListIterator iterator = snapshot.listIterator(0);
        while(iterator.hasNext()) {
            ((ProvisionableSession)iterator.next()).onRequestError(alternateCode ? 1 : 3, error);
        }
    }

    public final void addRequest(ProvisionableSession session) {
        this.listeners.add(session);
        // Later sessions while one is active are only added to the set.
        if(this.active == null) {
            this.active = session;
            RequestPayload request = session.currentRequest = session.drm.createRequest();
            Handler handler = session.requestHandler;
            String tag = AdConstants.TAG;
            handler.getClass();
            long id = MediaSourceRecord.idCounter.getAndIncrement();
            long wallMillis = SystemClock.elapsedRealtime();
            // The posted record holds a new counter id, the elapsed-realtime clock and the
            // request.
            TimingRecord record = new TimingRecord();
            record.timestamp = id;
            record.isCompleted = true;
            record.duration = wallMillis;
            record.payload = request;
            handler.obtainMessage(1, record).sendToTarget();
        }
    }
}
