/*
 * Starts an AppSearch session asynchronously and returns a SessionFuture at once. The future is
 * handed to a SearchSessionCallback together with the request, and the platform invokes that
 * callback on request.executor.
 */
package unnamed;

import android.app.appsearch.AppSearchManager;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class SearchSessionFactory {
    public static final ExecutorService threadPool;

    static {
        AppSearchSupport.ensureSupported();
        threadPool = Executors.newCachedThreadPool();
    }

    public static SessionFuture createSearchSession(SessionRequest request) {
        AppSearchManager manager = request.context.getSystemService(AppSearchManager.class);
        SessionFuture future = new SessionFuture();
        AppSearchManager.SearchContext searchContext = SearchContexts.create(request);
        Executor executor = request.executor;
        SearchSessionCallback localSessionCallback = new SearchSessionCallback((byte) 0);
        localSessionCallback.callback = future;
        localSessionCallback.request = request;
        manager.createSearchSession(searchContext, executor, localSessionCallback);
        return future;
    }
}
