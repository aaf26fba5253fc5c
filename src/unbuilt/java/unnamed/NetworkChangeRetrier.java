/*
 * start creates a retrier with a zero retryCount and runs an AuthTaskRetry on the default
 * executor. On a connection change, if NetworkChangeNotifier.c() holds, it calls g(this) and
 * launches another retry.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.net.NetworkChangeNotifier;

public final class NetworkChangeRetrier implements ConnectionTypeListener {
    public AuthTokenFetcher listener;
    public AtomicInteger retryCount;

    public static void start(AuthTokenFetcher authTokenFetcher) {
        NetworkChangeRetrier networkChangeRetrier = new NetworkChangeRetrier();
        networkChangeRetrier.listener = authTokenFetcher;
        networkChangeRetrier.retryCount = new AtomicInteger(0);
        new AuthTaskRetry(networkChangeRetrier).executeOn(AsyncTaskBase.DEFAULT_EXECUTOR);
    }

    @Override
    public final void onConnectionTypeChanged(int i) {
        if (NetworkChangeNotifier.c()) {
            NetworkChangeNotifier.g(this);
            // The same retrier, along with its counter, is handed to the next attempt.
            new AuthTaskRetry(this).executeOn(AsyncTaskBase.DEFAULT_EXECUTOR);
        }
    }
}
