/*
 * Restores in two phases. Mode 0 reports progress in three steps, then posts a mode-1 task with
 * the same lists to the controller's executor. Mode 1 reports cancellation, submits a
 * RestoreRequest to the shared session, or stores the lists on the controller when there is no
 * session.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Reports staged progress (mode 0), then submits or stores the pending lists (mode 1). */
public final class TabRestoreTask implements Runnable {
    public final byte mMode;

    public RestoreController mRestorer;
    public ArrayList mListA;
    public ArrayList mListB;
    public ArrayList mListC;
    public long mStartTime;

    public TabRestoreTask(byte mode) {
        this.mMode = mode;
    }

    @Override
    public final void run() {
        RestoreController mRestorer1 = this.mRestorer;

        byte tag = this.mMode;
        if (tag != 0) {
            ArrayList tabs = this.mListA;
            ArrayList pendingTabs = this.mListB;
            ArrayList pendingGroups = this.mListC;
            long startTime = this.mStartTime;
            // A cancelled controller gets state 6 and nothing is submitted or stored.
            if (mRestorer1.cancelled.get()) {
                mRestorer1.notifyState(6, -6, null, null, null, null, null);
            } else {
                AtomicReference reference = TabRestoreHelper.sSessionReference;
                if (((RequestSession) reference.get()) != null) {
                    RequestSession session = (RequestSession) reference.get();
                    RestoreRequest request = new RestoreRequest();
                    request.pendingTabs = pendingTabs;
                    request.pendingGroups = pendingGroups;
                    request.total = startTime;
                    request.finished = false;
                    request.tabs = tabs;
                    request.controller = mRestorer1;
                    session.submit(tabs, request);
                } else {
                    mRestorer1.pendingTabs.addAll(pendingTabs);
                    mRestorer1.pendingGroups.addAll(pendingGroups);
                    mRestorer1.notifyState(5, 0, startTime, startTime, null, null, null);
                }
            }
        } else {
            long startNanos = this.mStartTime;
            ArrayList tabs = this.mListA;
            ArrayList pendingTabs = this.mListB;
            ArrayList pendingGroups = this.mListC;
            // Each step adds a third of mStartTime, capped at the total. For example, with 10 the
            // reports are 3, 6 and 9; with 2 every report is 0.
            long total = startNanos / 3L;
            long current = 0;
            for (int i = 0; i < 3; i++) {
                current = Math.min(startNanos, current + total);
                mRestorer1.notifyState(2, 0, current, startNanos, null, null, null);
                // Each step blocks the calling thread for one second.
                SystemClock.sleep(1000L);
                int code = ((RestoreStatus) mRestorer1.statusRef.get()).code;
                // A status code of 9, 7 or 6 stops the task before the mode-1 task is posted.
                boolean pass = code == 9 || code == 7 || code == 6;
                if (pass) return;
            }
            Executor executor = mRestorer1.executor;
            TabRestoreTask next = new TabRestoreTask((byte) 1);
            next.mRestorer = mRestorer1;
            next.mListA = tabs;
            next.mListB = pendingTabs;
            next.mListC = pendingGroups;
            next.mStartTime = startNanos;
            executor.execute(next);
        }
    }
}
