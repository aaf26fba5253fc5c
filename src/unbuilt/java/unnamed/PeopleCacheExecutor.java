package unnamed;

import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;

import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * Runs people cache work on an executor and builds people cache keys.
 */
public final class PeopleCacheExecutor implements AutoCloseable, Closeable {

  public final Executor executor;

  public PeopleCacheExecutor(Executor executor) {
    this.executor = executor;
  }

  public ListenableFuture submit(Runnable runnable) {
    return Futures.submit(runnable, executor);
  }

  /**
   * Builds the people cache key for the given client config and account.
   */
  public static String buildCacheKey(ClientConfigInternal config, AccountData account) {
    return "peopleCache_"
        + ((account.Y == null) ? account.U : account.Y)
        + "_"
        + account.f()
        + "_"
        + ConfigKeys.keyOf(config.G0)
        + "";
  }

  @Override
  public void close() {
  }
}
