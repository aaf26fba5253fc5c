/*
 * Starts a request on a DroidGuard handle and returns the task that completes with its result. A
 * closed handle gets an already-failed task, while an open one queues a HandleRequest on the
 * handle's request queue. In both cases two listeners are attached to the task: one runs on the
 * handle's executor and receives the start times, the other runs on the configured callback
 * executor.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class DroidGuardHandleRunner implements ValueProvider5 {
    public DroidGuardConfig config;
    public RankMap dispatcher;

    @Override
    public final SuccessTask provide(Object obj) {
        DroidGuardConfig droidGuardConfig = this.config;
        RankMap rankMap = this.dispatcher;
        DroidGuardHandle handle = (DroidGuardHandle) obj;
        // The getClass calls throw NullPointerException for a null handle or owner before any work
        // starts.
        handle.getClass();
        // Both clocks are read before the request is queued, and both readings are handed to the
        // completion listener.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long currentTimeMillis = System.currentTimeMillis();
        handle.owner.getClass();
        SuccessTask succeedTask;
        if (handle.closed.get()) {
            // A Status with code 10 and a fixed message marks the closed-handle failure.
            succeedTask = TaskResults.forException(new ApiException(new Status(10, "DroidGuard handle is closed", null, null)));
        } else {
            HandleRequest handleRequest = new HandleRequest();
            handleRequest.handle = handle;
            handleRequest.rankMap = rankMap;
            succeedTask = handle.requestQueue.enqueueRequest(1, 2, handleRequest);
        }
        TaskCompleteListener completeListener = new TaskCompleteListener();
        completeListener.handle = handle;
        completeListener.startElapsedRealtime = elapsedRealtime;
        completeListener.startTimeMillis = currentTimeMillis;
        succeedTask.addListener(handle.executor, completeListener);
        HandleTaskListener taskListener = new HandleTaskListener();
        taskListener.handle = handle;
        succeedTask.addListener(droidGuardConfig.callbackExecutor, taskListener);
        return succeedTask;
    }
}
