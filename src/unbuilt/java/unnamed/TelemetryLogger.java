/*
 * An API client that submits log events, plus a static helper that resolves compliance data before
 * running a log action. create builds a client whose task scheduler is bound to the main looper.
 * logEvent builds a LogTask, executes it, and links it through a listener binding to the task it
 * returns. resolveComplianceAndLog runs the action on the calling thread when the compliance
 * future has already finished without error; otherwise it chains the action after the future on
 * the same-thread executor. A single BatchedLogSender with its queue and locks is built in the
 * static initializer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Logger client for sending log events. */
public final class TelemetryLogger extends ApiClientBase {

  /** Shared state used by the log tasks. */
  public static final BatchedLogSender sSharedConfig;

  static {
    // The queue gets one monitor object and two deques, for pending and in-flight work; the sender
    // pairs the queue with a read-write lock, and all instances share the sender because it is
    // static.
    BatchedLogSender sender = new BatchedLogSender();
    BatchingQueue queue = new BatchingQueue();
    queue.lock = new Object();
    queue.pending = new ArrayDeque<>();
    queue.inFlight = new ArrayDeque<>();
    sender.queue = queue;
    sender.rwLock = new ReentrantReadWriteLock();
    sSharedConfig = sender;
  }

  /** Creates the logger. */
  public static TelemetryLogger create(final Context context) {
    // The scheduler binds a new TaskExecutor to the main looper, and the client is created with no
    // activity.
    TaskExecutor taskExecutor = new TaskExecutor();
    Looper mainLooper = Looper.getMainLooper();
    MainLooperScheduler mainLooperScheduler = new MainLooperScheduler();
    mainLooperScheduler.executor = taskExecutor;
    mainLooperScheduler.looper = mainLooper;
    return new TelemetryLogger(
        context,
        /* activity= */ null,
        LoggerConfig.API,
        ApiOptions.NO_OPTIONS,
        mainLooperScheduler);
  }

  public static DeferredTask resolveComplianceAndLog(
      LogEvent logEvent, LogAction logAction) {
    LoggerConfig settings = logEvent.config;
    ObservableFuture complianceResolutionFuture = ImmediateFuture.NULL_FUTURE;
    SameThreadExecutor executor = SameThreadExecutor.INSTANCE;
    // A second call on the same event logs an error and skips origin and consent handling, so the
    // future stays NULL_FUTURE.
    if (logEvent.complianceResolved) {
      // Compliance data is only resolved once per log.
      Log.e(
          "AbstractLogEventBuilder",
          "resolveComplianceData should not be invoked more than once per log.");
    } else {
      logEvent.complianceResolved = true;
      ProductIdProvider provider = settings.productIdProvider;
      ProductIdOrigin complianceProductOrigin = null;
      ProductIdOrigin providedOrigin = provider != null ? provider.getOrigin() : null;
      int originValue;
      // Only origin values 4 and 5 are accepted from a logger-level provider. Example: value 4 is
      // attached, while value 2 is logged as unexpected and nothing is attached. A null provider
      // or origin also attaches nothing.
      if (providedOrigin != null
          && (originValue = providedOrigin.value) != 4
          && originValue != 5) {
        Log.e(
            "AbstractLogEventBuilder",
            "The provided logger-level ProductIdOrigin value "
                + ProductIdOriginNames.nameOf(originValue)
                + " is not one of the values expected for a logger-level provider: "
                + ProductIdOriginNames.nameOf(4)
                + " or "
                + ProductIdOriginNames.nameOf(5));
      } else {
        complianceProductOrigin = providedOrigin;
      }
      if (complianceProductOrigin != null) {
        if (complianceProductOrigin.value == 4) {
          logEvent.attachOrigin(complianceProductOrigin);
        } else {
          logEvent.attachOrigin(complianceProductOrigin);
        }
      }

      // Without telemetry consent, failures are caught by ComplianceErrorHandler and the result
      // passes through NullCheckFunction, both on the same-thread executor.
      if (!settings.hasTelemetryConsent()) {
        complianceResolutionFuture =
            FutureTransforms.transform(
                FutureTransforms.catching(
                    complianceResolutionFuture, new ComplianceErrorHandler(), executor),
                new NullCheckFunction(),
                executor);
      }
    }
    // Fast path: when the future is done, not cancelled and yields without throwing, the action
    // runs on the caller's thread and its result is returned directly.
    if (complianceResolutionFuture.isDone()
        && !complianceResolutionFuture.isCancelled()) {
      boolean resolved = true;
      try {
        FutureWaits.getUninterruptibly(complianceResolutionFuture);
      } catch (ExecutionException | RuntimeException e) {
        // A failed resolution continues through the asynchronous path below.
        resolved = false;
      }
      if (resolved) {
        return (DeferredTask) logAction.apply(logEvent);
      }
    }

    // In every other case, the action runs in a continuation once the future completes, and
    // ComplianceCallback holds the event and the action.
    SuccessTask successTask = TaskAdapters.toTask(complianceResolutionFuture);
    ComplianceCallback complianceCallback = new ComplianceCallback((byte) 0);
    complianceCallback.mapper = logAction;
    complianceCallback.event = logEvent;
    return successTask.continueWith(executor, complianceCallback);
  }

  public TelemetryLogger(
      Context context,
      Activity activity,
      ApiDescriptor registry,
      ApiOptions apiOptions,
      MainLooperScheduler taskScheduler) {
    super(context, activity, registry, apiOptions, taskScheduler);
  }

  public final SuccessTask logEvent(LogEvent logEvent, RequestOptions originalSettings) {
    // Each submission first reports code 1007 through ErrorReporter.
    ErrorReporter.getInstance().reportError(context, 1007);
    LogTask logTask = new LogTask(this,
            logEvent,
            clientKey,
            originalSettings);
    doExecute(2, logTask);
    // The binding links the log task to a TaskCompletion and a TaskCancellation, and the caller
    // gets the completion's task.
    TaskCancellation cancellation = new TaskCancellation();
    TaskCompletion completion = new TaskCompletion();
    TaskListenerBinding binding = new TaskListenerBinding();
    binding.task = logTask;
    binding.completion = completion;
    binding.cancellation = cancellation;
    logTask.addListener(binding);
    return completion.task;
  }
}
