/*
 * Drains batches of PendingUpload items from a BatchingQueue and sends each batch over a binder
 * transaction (code 9) as a BatchedLogEventParcelable, together with the pending error parcelable
 * from ErrorReporter4. flushBatch holds the read side of the lock for its whole loop and asks
 * handleRetryFailure after each failed send whether to keep looping. handleRetryFailure re-queues
 * multi-item batches as retries, and fails single items with a status, which may be followed by a
 * separate error transaction (code 8). flushOnce and scheduleDelayedFlush share an AtomicBoolean
 * and an AtomicReference, so an immediate flush cancels a pending delayed one. getHandler caches
 * one LooperHandler per looper.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.TransactionTooLargeException;
import android.util.Log;

import com.google.android.gms.clearcut.BatchedLogEventParcelable;
import com.google.android.gms.clearcut.internal.BatchedLogErrorParcelable;
import com.google.android.gms.clearcut.internal.LogErrorParcelable;
import com.google.android.gms.common.api.Status;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Stream;

public final class BatchedLogSender {
    /**
     * Passed to the callback of a single failed upload in handleRetryFailure; status code 8 with a
     * fixed message.
     */
    public static final Status BATCH_FAILED_STATUS = new Status(8, "Batch event failed.", null, null);
    public BatchingQueue funnelLogger;
    public ReentrantReadWriteLock lock;
    /**
     * Volatile so the unsynchronized first read in getHandler sees a handler that another thread
     * published inside the synchronized block.
     */
    public volatile LooperHandler handler;

    /**
     * Only the first item's retry flag is checked: a retried batch reports code 1034 once with
     * that item's event and returns, while a fresh batch reports 1026 for the trigger and then
     * 1027 for each item. A non-empty batch is required, which flushBatch ensures by checking
     * isEmpty first.
     */
    public static void logBatchResult(Context context, ArrayList batch, String tag) {
        if (((PendingUpload) batch.get(0)).retry) {
            String event = EventFormatter.format(((PendingUpload) batch.get(0)).event.logEvent);
            BatchingQueue.reportIfEnabled(1034, context, event);
            return;
        }
        BatchingQueue.reportIfEnabled(1026, context, tag);
        int batchSize = batch.size();
        int i = 0;
        while (i < batchSize) {
            PendingUpload item = (PendingUpload) batch.get(i);
            String event = EventFormatter.format(item.event.logEvent);
            BatchingQueue.reportIfEnabled(1027, context, event);
            ++i;
        }
    }

    public final void flushOnce(AtomicBoolean scheduled, Handler handler, AtomicReference reference, String trigger, LogRequest logRequest) {
        // getAndSet(true) lets exactly one caller flush. That caller also removes the delayed
        // runnable stored by scheduleDelayedFlush so it cannot flush a second time; every later
        // caller only reports 1031.
        if (!scheduled.getAndSet(true)) {
            Runnable runnable = (Runnable) reference.getAndSet(null);
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            this.flushBatch(logRequest, trigger);
            return;
        }
        BatchingQueue.reportIfEnabled(1031, logRequest.context, trigger);
    }

    public final Handler getHandler(LogRequest logRequest) {
        LooperHandler handlerReference;
        Looper looper = logRequest.looper;
        LooperHandler handlerCache = this.handler;
        // Double-checked: the cached handler is reused when it is bound to the request's looper.
        // Otherwise it is rebuilt under this object's monitor, so requests on alternating loopers
        // replace the cache each time.
        if (handlerCache == null || handlerCache.getLooper() != looper) {
            synchronized (this) {
                handlerCache = this.handler;
                if (handlerCache == null || handlerCache.getLooper() != looper) {
                    handlerReference = new LooperHandler(looper);
                    this.handler = handlerReference;
                } else {
                    handlerReference = handlerCache;
                }
            }
        } else {
            handlerReference = handlerCache;
        }
        return handlerReference;
    }

    /**
     * Returns whether flushBatch should try another batch. For example, a failed batch of 3 puts 3
     * retry copies back on the fast queue and returns true. A failed single item gets
     * BATCH_FAILED_STATUS; if the separate error transaction then succeeds, it returns false and
     * the flush ends.
     */
    public final boolean handleRetryFailure(LogRequest logRequest, Throwable throwable, ArrayList batch, BatchedLogErrorParcelable error, String trigger) {
        if (((PendingUpload) batch.get(0)).retry) {
            String event = EventFormatter.format(((PendingUpload) batch.get(0)).event.logEvent);
            BatchingQueue.reportIfEnabled(1036, logRequest.context, event);
            if (throwable instanceof TransactionTooLargeException) {
                Log.e("BatchingLogger", "Failed retry call to logBatchedEvents with TransactionTooLargeException", throwable);
                BatchingQueue.reportIfEnabled(1037, logRequest.context, event);
            } else if (throwable instanceof DeadObjectException) {
                // A DeadObjectException marks the request failed with code 3 here, in the
                // first-attempt branch and in the error-transaction catch alike.
                logRequest.markFailed(3);
                Log.e("BatchingLogger", "Failed retry call to logBatchedEvents with DeadObjectException", throwable);
                BatchingQueue.reportIfEnabled(1042, logRequest.context, event);
            } else {
                Log.e("BatchingLogger", "Failed retry call to logBatchedEvents", throwable);
            }
        } else {
            BatchingQueue.reportIfEnabled(1032, logRequest.context, trigger);
            StringBuilder errorMessage = new StringBuilder("Failed call to logBatchedEvents");
            if (batch.size() == 1) {
                errorMessage.append(", single event");
                BatchingQueue.reportIfEnabled(1043, logRequest.context, trigger);
            }
            if (throwable instanceof TransactionTooLargeException) {
                errorMessage.append(", TransactionTooLargeException");
                BatchingQueue.reportIfEnabled(1033, logRequest.context, trigger);
            } else if (throwable instanceof DeadObjectException) {
                logRequest.markFailed(3);
                errorMessage.append(", DeadObjectException");
                BatchingQueue.reportIfEnabled(1041, logRequest.context, trigger);
            }
            Log.e("BatchingLogger", errorMessage.toString(), throwable);
        }
        // Errors carried in the batched error parcelable are reported back into ErrorReporter4 one
        // by one, each under the reporter's monitor.
        List errors = error.U;
        if (errors != null) {
            for (LogErrorParcelable logError : (List<LogErrorParcelable>) errors) {
                ErrorReporter4 errorReporter = ErrorReporter4.getInstance();
                synchronized (errorReporter) {
                    errorReporter.report(logError.U, logError.V, logError.W, logError);
                }
            }
        }
        if (batch.size() > 1) {
            BatchingQueue batchingQueue = this.funnelLogger;
            Object object = batchingQueue.lock;
            // The re-queue and the draining flag are changed together under the queue's lock
            // object.
            synchronized (object) {
                int count = batch.size();
                int retryCount = 0;
                while (retryCount < count) {
                    PendingUpload upload = (PendingUpload) batch.get(retryCount);
                    ArrayDeque fastQueue = batchingQueue.fastQueue;
                    // Each retry is rebuilt through toBuilder with fromRetry set and bit 1 added
                    // to its flags; the items in the failed batch are not edited.
                    PendingUploadBuilder builder = upload.toBuilder();
                    builder.fromRetry = true;
                    builder.flags |= 1;
                    PendingUpload retryUpload = builder.build();
                    fastQueue.add(retryUpload);
                    retryCount = retryCount + 1;
                }
                batchingQueue.draining = true;
            }
            return true;
        }
        PendingUpload upload = (PendingUpload) batch.get(0);
        upload.callback.accept(BATCH_FAILED_STATUS);
        // The separate error transaction is sent only for a first attempt or a forced upload; a
        // failed non-forced retry of a single item just returns true.
        if (!upload.retry || upload.forced) {
            try {
                DeliveryCallback callback = new DeliveryCallback(this, trigger, logRequest);
                ClientHandle clientHandle = (ClientHandle) logRequest.getClient();
                BatchedLogErrorParcelable errorParcelable = ErrorReporter4.getInstance().buildParcelable();
                ServiceBinderProxy3 proxy = (LoggingServiceProxy) clientHandle;
                Parcel parcel = proxy.obtainParcel();
                ParcelWriter2.writeBinder(parcel, callback);
                ParcelWriter2.writeParcelable(parcel, errorParcelable);
                proxy.transact(8, parcel);
                // The callback's record runs only after transact returns without throwing.
                callback.sink.record(callback.owner, callback.payload, callback.tag, callback.message, callback.request);
                return false;
            } catch (Throwable failure) {
                if (failure instanceof DeadObjectException) {
                    logRequest.markFailed(3);
                }
                Log.e("BatchingLogger", "Failed to deliver funnel logs in separate logError IPC.", failure);
            }
        }
        return true;
    }

    /**
     * Loops until takeBatch returns an empty list, a send succeeds, or handleRetryFailure returns
     * false. The read lock is released at the end on a normal exit, or in the finally block when
     * an exception leaves the loop.
     */
    public final void flushBatch(LogRequest logRequest, String trigger) {
        ReentrantReadWriteLock.ReadLock readLock = this.lock.readLock();
        readLock.lock();
        boolean needMoreFlushes = true;
        while (needMoreFlushes) {
            ArrayList taken;
            try {
                taken = this.funnelLogger.takeBatch(logRequest.context);
                if (taken.isEmpty()) break;
                BatchedLogSender.logBatchResult(logRequest.context, taken, trigger);
                BatchCallback callback = new BatchCallback(this, taken, trigger, logRequest);
                // Each PendingUpload is mapped by LogEventMapper and collected into an
                // ImmutableEventList for the parcelable.
                Stream mappedStream = taken.stream().map(new LogEventMapper());
                ImmutableEventList eventList = (ImmutableEventList) mappedStream.collect(CollectorHolder.toImmutableList);
                BatchedLogErrorParcelable batchedError = ErrorReporter4.getInstance().buildParcelable();
                BatchedLogEventParcelable batchedEvents = new BatchedLogEventParcelable(eventList, batchedError);
                try {
                    ClientHandle clientHandle = (ClientHandle) logRequest.getClient();
                    ServiceBinderProxy3 proxy = (LoggingServiceProxy) clientHandle;
                    Parcel parcel = proxy.obtainParcel();
                    ParcelWriter2.writeBinder(parcel, callback);
                    ParcelWriter2.writeParcelable(parcel, batchedEvents);
                    proxy.transact(9, parcel);
                    callback.sink.record(callback.owner, callback.batch, callback.tag, callback.request, callback.payload);
                    // One successful send ends this flush even if more items are queued.
                    needMoreFlushes = false;
                    continue;
                }
                catch (Throwable throwable) {
                    needMoreFlushes = handleRetryFailure(logRequest, throwable, taken, batchedError, trigger);
                }
                continue;
            }
            catch (Throwable throwable) {
                try {
                    BatchingQueue batchingQueue = this.funnelLogger;
                    Object object = batchingQueue.lock;
                    synchronized (object) {
                        batchingQueue.draining = false;
                    }
                    throw throwable;
                } finally {
                    readLock.unlock();
                }
            }
        }
        readLock.unlock();
    }

    /**
     * Does nothing if a flush has already claimed the flag. Otherwise it posts a ReportingRunnable
     * after a configured delay (default 1000 ms, resolved per context) and stores it in the
     * reference so flushOnce can cancel it.
     */
    public final void scheduleDelayedFlush(AtomicBoolean scheduled, Handler handler, AtomicReference reference, String trigger, LogRequest logRequest) {
        if (!scheduled.get()) {
            ReportingRunnable reporter = new ReportingRunnable();
            reporter.listener = this;
            reporter.started = scheduled;
            reporter.tag = trigger;
            reporter.request = logRequest;
            Context context = logRequest.context;
            FeatureFlags11.flag.get();
            long delay = ((Long) DefaultConfig3.config.getValue(0, 1000L, "45816556").resolve(context)).longValue();
            handler.postDelayed(reporter, delay);
            reference.getAndSet(reporter);
            // Re-checks the flag after posting: if flushOnce claimed it in between, the
            // just-posted runnable is removed and the reference cleared, so no second flush runs.
            if (scheduled.get()) {
                handler.removeCallbacks(reporter);
                reference.set(null);
            }
        }
    }
}
