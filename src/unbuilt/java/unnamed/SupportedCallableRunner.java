/*
 * Runs a callable on the executor only when the URL passes at least one of the scheme, authority
 * or path checks; otherwise it returns the empty result without calling it.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class SupportedCallableRunner {
    public Context context;
    public Fetcher fetcher;
    public TaskExecutorProvider executor;

    public final TaskResult fetchIfSupported(String url, Callable callable) {
        if (!Fetcher.isSupportedScheme(url)) {
            if (!Fetcher.isSupportedAuthority(url)) {
                if (!Fetcher.isSupportedPath(url))
                    return TaskResults.EMPTY;
            }
        }
        return ((TaskExecutorBase) (Object) this.executor).submit(CallableTasks.of(callable));
    }
}
