/*
 * Fetches a DroidGuard token synchronously. The first call in the process also starts a background
 * flag-config load whose failures are mapped rather than thrown. Every call then uses lazily built
 * shared state (a handler thread, a client factory, an executor over that thread's handler and a
 * telemetry reporter), enqueues a request, attaches two timing listeners and a continuation that
 * uses requestData, blocks up to the one-minute TIMEOUT and returns the token bytes as Base64.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;

import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Provides a single static function for fetching a DroidGuard token.
 */
public abstract class DroidGuardTokenFetcher {
  /** Fetches a DroidGuard token and returns it as URL-safe, unpadded, unwrapped Base64. */
  public static String fetchToken(
      Context context, RequestData requestData)
      throws InterruptedException, ExecutionException, TimeoutException {
    Duration timeout = TIMEOUT;
    FlagConfig.ensureInitialized(context);
    // compareAndSet lets only the first caller run this block, even under concurrent calls; the
    // chained futures are not awaited, so the token request below does not wait for flag loading.
    if (InitState.initialized.compareAndSet(false, true)) {
      String cachedPackageName = PackageNameCache.getCachedPackageName(context);
      boolean isPackageAllowlisted =
          DirectBootPackageAllowlist.packageAllowlist.contains(
              AuthAccountHelper.normalize(cachedPackageName));
      FlagConfig flagConfig = FlagConfig.fromContext(context);
      if (flagConfig == null) {
        // With no config, no load chain starts and the initialized flag stays set, so later calls
        // do not retry.
        FlagConfig.handleMissing();
      } else {
        FlagStore flagStore = flagConfig.getStore();
        ScheduledTaskExecutor executor = flagConfig.getExecutor();
        FlagSource flagSource = flagConfig.source;

        ConfigLoader future =
            ConfigLoader.load(flagSource.fetch(false));

        ConfigRequest request = new ConfigRequest();
        request.source = flagSource;
        request.allowlisted = isPackageAllowlisted;

        // Failures of the chained load are mapped instead of propagated.
        ChainedFuture
            requestFuture =
            CatchingFuture.catching(
                FutureChains.chain(
                    future, request, executor),
                Exception.class,
                new ResultMapper7((byte) 1),
                executor);

        PhenotypeFlagLoader2 applier = new PhenotypeFlagLoader2();
        applier.flagStore = flagStore;
        applier.packageName = cachedPackageName;
        applier.executor = executor;
        applier.context = context;

        // The returned future is dropped, so fetchToken never sees this chain's outcome.
        FutureChains.chain(FutureChains.chainWith(requestFuture, applier, executor),
            new ResultMapper7((byte) 0), executor);
      }
    }
    DroidGuardState state;
    // Lazily creates the shared state.
    synchronized (SharedHolder5.class) {
      // Checked under the class lock so concurrent first calls create one handler thread and one
      // shared state; later calls reuse them.
      if (SharedHolder5.instance == null) {

        HandlerThread handlerThread = new HandlerThread("DG");
        // The thread is started before getLooper, which returns null for a thread that has not
        // started.
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        LooperHandler handler = new LooperHandler(looper);

        GoogleApiClientFactory factory =
            GoogleApiClientFactory.create(
                context.getApplicationContext(), handler);

        ViewPostExecutor viewPostExecutor = new ViewPostExecutor();
        viewPostExecutor.view = handler;

        Object sharedReporterState = TelemetryReporter.SHARED;
        ClientOptions clientOptions = new ClientOptions();
        clientOptions.name = "droidguard";
        ApiDescriptor api = TelemetryClient.API;
        ClientSettings clientSettings = ClientSettings.DEFAULT;
        TelemetryClient client = new TelemetryClient(context, null, api, clientOptions, clientSettings);
        TelemetryLogger2 logger = TelemetryLogger2.logger;
        TelemetryReporter reporter = new TelemetryReporter();
        Instant instant = Instant.MIN;
        // lastReported starts at Instant.MIN, earlier than any real time.
        reporter.lastReported = new AtomicReference<>(instant);
        reporter.client = client;
        reporter.logger = logger;

        SharedChartState chartLoader;
        // The chart state comes from its own class-locked holder, so this reuses
        // SharedChartState.instance when one already exists.
        synchronized (SharedChartState.class) {
          chartLoader = SharedChartState.instance;
          if (chartLoader == null) {
            chartLoader = new SharedChartState();
            SharedChartState.instance = chartLoader;
          }
        }
        DroidGuardState newState = new DroidGuardState();
        newState.factory = factory;
        newState.viewExecutor = viewPostExecutor;
        newState.reporter = reporter;
        newState.chartState = chartLoader;
        SharedHolder5.instance = newState;
      }
      state = SharedHolder5.instance;
    }
    Bundle extras = new Bundle();
    DroidGuardClientOptions options = new DroidGuardClientOptions();
    options.extras = extras;
    Executor executor = state.viewExecutor;
    // The first pair of readings times the whole fetch through listener2; the second pair, taken
    // just after, times only the enqueued request through listener1.
    long startRealtime = SystemClock.elapsedRealtime();
    long startWallTime = System.currentTimeMillis();
    long realtimeReference = SystemClock.elapsedRealtime();
    long wallTimeReference = System.currentTimeMillis();

    ProvidedClass provider = (ProvidedClass) ClassSupplier.INSTANCE.holder.provider;
    // Level is 3 when the comma-separated feature list has an entry exactly equal to
    // chrome-signals-sharing, else 2; for example "a,chrome-signals-sharing" gives 3 and
    // "chrome-signals-sharing-x" gives 2.
    int logLevel = Arrays.asList(((String) ProvidedClass.featureList.get()).split(",", -1)).contains("chrome-signals-sharing") ? 3 : 2;
    TelemetryLogger2 telemetryLogger = TelemetryLogger2.logger;
    RequestBuilder
        request = new RequestBuilder();

    SettingsMessage9 settings = SettingsMessage9.DEFAULT_INSTANCE;
    request.level = logLevel;
    request.logger = telemetryLogger;
    request.command = new CommandFullBuilder(settings);
    request.deadline = -1L;

    request.setLimits(2, 2);

    GoogleApiClientFactory factory = state.factory;
    RequestParams
        requestParams =
        new RequestParams();
    requestParams.state = state;
    requestParams.options = options;
    requestParams.request = request;

    SuccessTask requestTask =
        factory.enqueueRequest(
            1,
            1,
            requestParams
        );

    TimingListener
        listener1 = new TimingListener(
        (byte) 1);
    listener1.state = state;
    listener1.elapsedStart = realtimeReference;
    listener1.wallStart = wallTimeReference;
    requestTask.addListener(executor, listener1);
    DroidGuardHandleRunner handler = new DroidGuardHandleRunner();
    handler.config = state;
    handler.dispatcher = requestData;
    // The continuation and both listeners run on the shared executor, which wraps the DG thread's
    // handler.
    SuccessTask processedTask =
        requestTask.continueWith(executor, handler);
    TimingListener listener2 = new TimingListener(

        (byte) 0);
    listener2.state = state;
    listener2.elapsedStart = startRealtime;
    listener2.wallStart = startWallTime;
    processedTask.addListener(executor, listener2);

    // Blocks for at most TIMEOUT.toMillis(), which is 60000 ms, and casts the result to
    // ByteHolder.
    byte[] data = ((ByteHolder) TaskAwaiter.await(processedTask, timeout.toMillis(), TimeUnit.MILLISECONDS)).data;

    // URL_SAFE uses - and _ in place of + and /, NO_WRAP omits line breaks and NO_PADDING drops
    // '=', so 2 bytes encode to 3 characters instead of 4.
    return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
  }

  public static final Duration TIMEOUT = Duration.ofMinutes(1L);
}
