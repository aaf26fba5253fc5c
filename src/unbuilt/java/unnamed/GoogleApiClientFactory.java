/*
 * Builds a service client bound to a worker handler's looper and runs requests against it on that
 * looper. create passes one ConnectionCallbackQueue as both callback arguments of the client, so
 * that queue receives the client's connection events. enqueueRequest wraps each call in a
 * GoogleApiCallTask. The task runs inline when the caller is already on the worker looper and is
 * posted to the handler otherwise. enqueueRequest returns the bridge's SuccessTask, with a
 * RequestCompletionListener attached through an executor built around the worker handler.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class GoogleApiClientFactory {
    public WorkerHandler handler;
    public com.google.android.gms.common.internal.a client;
    public ConnectionCallbackQueue callbacks;
    public AtomicInteger pendingCount;
    /**
     * Incremented once for each enqueueRequest call.
     */
    public AtomicInteger sequence;

    public static GoogleApiClientFactory create(Context context, WorkerHandler workerHandler) {
        ConnectionCallbackQueue callbackQueue = new ConnectionCallbackQueue();
        callbackQueue.pending = new ArrayDeque();
        // Initial status of the queue, held until a connection callback replaces it.
        callbackQueue.status = new Status(17, "None of the GmsClient connection callbacks have been called.", null, null);
        Looper looper = workerHandler.getLooper();
        HashSet scopes = new HashSet();
        ArrayMapBase apiMap = new ArrayMapBase(0);
        // Nothing is put into options before the lookup below, which only replaces
        // EmptyFlagSet.INSTANCE if the key is present.
        ArraySet2 options = new ArrayMapBase(0);
        Object availability = ParentAuthPrefs.INSTANCE;

        context.getMainLooper();
        String packageName = context.getPackageName();
        String className = context.getClass().getName();
        NamedPair key = ClientOptionKeys.DEFAULT_KEY;
        EmptyFlagSet emptyFlagSet2 = EmptyFlagSet.INSTANCE;
        if (options.containsKey(key)) {
            emptyFlagSet2 = (EmptyFlagSet) options.get(key);
        }
        ClientSettings2 settings2 = new ClientSettings2(null, scopes, apiMap, packageName, className, emptyFlagSet2);
        // The same queue object fills both callback parameters.
        ApiServiceClient serviceClient = new ApiServiceClient(context, looper, 25, settings2, callbackQueue, callbackQueue);

        GoogleApiClientFactory googleApiClientFactory = new GoogleApiClientFactory();
        googleApiClientFactory.pendingCount = new AtomicInteger();
        googleApiClientFactory.sequence = new AtomicInteger();
        workerHandler.getLooper();
        googleApiClientFactory.handler = workerHandler;
        googleApiClientFactory.client = serviceClient;
        googleApiClientFactory.callbacks = callbackQueue;
        return googleApiClientFactory;
    }

    /**
     * nonAggregatedPriority becomes the task's resultCode, and priority goes to the completion
     * listener.
     */
    public final SuccessTask enqueueRequest(int nonAggregatedPriority, int priority, ResultMapper resultMapper) {
        this.sequence.incrementAndGet();
        TaskCompletionBridge taskCompletionBridge = new TaskCompletionBridge();
        WorkerHandler workerHandler = this.handler;
        GoogleApiCallTask googleApiCallTask = new GoogleApiCallTask();
        googleApiCallTask.request = this;
        googleApiCallTask.resultCode = nonAggregatedPriority;
        googleApiCallTask.adapter = resultMapper;
        googleApiCallTask.completionSource = taskCompletionBridge;
        // Running inline on the worker looper skips a post. Calls from any other thread are queued
        // on the handler.
        if (Looper.myLooper() == workerHandler.getLooper()) {
            googleApiCallTask.run();
        } else {
            workerHandler.post(googleApiCallTask);
        }
        ViewPostExecutor viewPostExecutor = new ViewPostExecutor();
        viewPostExecutor.view = workerHandler;
        RequestCompletionListener completionListener = new RequestCompletionListener();
        completionListener.factory = this;
        completionListener.priority = priority;
        // The returned task is the bridge's source, which the call task completes through
        // completionSource.
        SuccessTask successTask = taskCompletionBridge.source;
        successTask.addListener(viewPostExecutor, completionListener);
        return successTask;
    }
}
