/*
 * Runs a loader on a request in the background and settles a promise with the outcome.
 * doInBackground returns a Pair of result and exception instead of throwing, and the completion or
 * cancellation callback reads that pair to fulfill or reject the promise.
 */
package unnamed;

import android.util.Pair;

public final class LoadTask extends AsyncTaskBase {
    public final ResultLoader loader;
    public final RemoteServiceInterface3 request;
    public final Promise callback;

    public LoadTask(ResultLoader loader, RemoteServiceInterface3 request, Promise callback) {
        super();
        this.loader = loader;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground() {
        try {
            // Only Exception is caught; an Error thrown by load leaves this method without
            // producing a pair.
            return new Pair<>(loader.load(request), null);
        } catch (Exception e) {
            return new Pair<>(null, e);
        }
    }

    @Override
    public final void onCancelled(Object result) {
        Pair<Object, Exception> resultPair = (Pair<Object, Exception>) result;
        Promise callbackRef = this.callback;
        // With no pair, the promise is rejected with null; with a pair, it is rejected with the
        // pair's exception, which is null if the load had succeeded.
        if (resultPair == null) {
            callbackRef.reject(null);
        } else {
            callbackRef.reject(resultPair.second);
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        Pair<Object, Exception> resultPair = (Pair<Object, Exception>) result;
        Object resultObj = resultPair.first;
        Promise callbackRef = this.callback;
        // A loader that returns null counts as failure and is rejected with the pair's null
        // exception.
        if (resultObj != null) {
            callbackRef.fulfill(resultObj);
        } else {
            callbackRef.reject(resultPair.second);
        }
    }
}
