/*
 * Runs lookups asynchronously. lookup wraps both arguments and this runner in a LookupTask,
 * submits it on the executor, attaches a FailedQueryStager callback that runs on l58.INSTANCE, and
 * returns the submitted future.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.AutoValue_ClientVersion;

import java.util.concurrent.ExecutorService;

public final class PopulousRequestRunner {
  public Config clientRegistry;
  public AutoValue_ClientVersion clientVersion;
  public ExecutorService executor;

  public final CallableFutureTask lookup(String argument, String secondArgument) {
    LookupTask lookupTask = new LookupTask();
    lookupTask.runner = this;
    lookupTask.argument = argument;
    lookupTask.secondArgument = secondArgument;
    CallableFutureTask submitAsync = Futures2.submitAsync(lookupTask, this.executor);
    FailedQueryStager makeAsyncLogger = new FailedQueryStager();
    l58 executor = l58.INSTANCE;
    // Callers receive the same future that the callback is attached to.
    Futures2.addCallback(submitAsync, makeAsyncLogger, executor);
    return submitAsync;
  }
}
