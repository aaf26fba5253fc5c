/*
 * Runnable that performs one URL threat lookup for a SafeBrowsingApiHandler. It records the
 * request and start times, lazily creates and caches the handler's client, and submits a lookup
 * call with the URL and threat types. Success, failure and a 3-second timeout are routed to
 * separate objects that all share one LookupTiming. All fields must be set before run.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.Feature;
import com.google.android.gms.safebrowsing.internal.SafeBrowsingRequest;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

public final class SafeBrowsingLookupTask implements Runnable {
    public SafeBrowsingApiHandler service;
    public long startTimeNanos;
    public String url;
    public int[] threatTypes;
    public int threatType;

    @Override
    public final void run() {
        SafeBrowsingApiHandler self = this.service;
        long startNanos = this.startTimeNanos;
        String url = this.url;
        int[] threatTypes = this.threatTypes;
        int dataSource = this.threatType;
        LookupTiming timing = new LookupTiming();
        timing.requestedAtNanos = startNanos;
        timing.startedAtNanos = SystemClock.elapsedRealtimeNanos();
        // Threat types are boxed into a list because the request is built from one. For example,
        // {1, 3} becomes [1, 3].
        List threatList = Arrays.stream(threatTypes).boxed().collect(Collectors.toList());
        SafeBrowsingClient2 client = self.client;
        // The client is created once per handler and reused by later lookups. Creation puts the
        // handler's executor into the API settings.
        if (client == null) {
            Executor executor = self.executor;
            ApiSettings settings = new ApiSettings();
            settings.executor = executor;
            Context context = AppContextHolder.context;
            MainLooperScheduler scheduler = MainLooperScheduler.INSTANCE;
            NamedPair api = SafeBrowsingClient2.API;
            client = new SafeBrowsingClient2(context, null, api, settings, scheduler);
            self.client = client;
        }
        SafeBrowsingRequest request = new SafeBrowsingRequest(dataSource, url, threatList);
        FeatureCheckBuilder builder = ApiCallFactory.newBuilder();
        // The call requires the lookup feature, may resolve a missing feature automatically, and
        // is not retried.
        builder.methodKey = 32901;
        builder.features = new Feature[]{SafeBrowsingFeatures.LOOKUP};
        builder.autoResolveMissingFeatures = true;
        builder.retryable = false;
        LookupApiCall apiDelegate = new LookupApiCall();
        apiDelegate.client = client;
        apiDelegate.request = request;
        builder.apiClient = apiDelegate;
        SuccessTask task = client.submit(0, builder.build());
        Executor taskExecutor = self.executor;
        // Success and failure get separate listener objects of the same type, both holding the
        // same timing object.
        LookupResultListener successListener = new LookupResultListener();
        successListener.apiHandler = self;
        successListener.timing = timing;
        task.addOnSuccessListener(taskExecutor, successListener);
        Executor taskExecutor2 = self.executor;
        LookupResultListener failureListener = new LookupResultListener();
        failureListener.apiHandler = self;
        failureListener.timing = timing;
        task.addOnFailureListener(taskExecutor2, failureListener);
        Handler handler = self.handler;
        LookupTimeoutTask timeoutTask = new LookupTimeoutTask();
        timeoutTask.apiHandler = self;
        timeoutTask.timing = timing;
        // The timeout task is posted unconditionally, 3000 ms after submission, and is not removed
        // here when a result arrives.
        handler.postDelayed(timeoutTask, 3000L);
    }
}
