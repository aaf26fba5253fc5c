/*
 * Loads data through a model loader and forwards the result to a callback, retrying once after
 * refreshing the loader's entry when a load fails with HTTP 403. loadData stores the priority and
 * callback, which a retry reuses, starts the load and attaches a listener on a direct executor.
 * cancel stops the pending load and any delegate, and success results that arrive after it are
 * dropped.
 */
package unnamed;

import com.bumptech.glide.load.HttpException;

public final class RetryingFetcher implements TaskHandle, ResultCallback5 {
    public int attempt;
    public int maxAttempts;
    public volatile TaskHandle delegate;
    public volatile ResultCallback5 callback;
    public volatile Priority2 priority;
    public volatile boolean cancelled;
    /**
     * Set on the first 403, so a second 403 goes to the callback instead of starting another
     * retry.
     */
    public volatile boolean forbidden;
    public volatile Result2 pendingLoad;
    public ModelKey modelKey;
    public DecodeOptions request;
    public FetchOptions options;

    @Override
    public void onFailure(Exception e) {
        if (!cancelled && !forbidden && (e instanceof HttpException)) {
            HttpException httpEx = (HttpException) e;
            if (403 == httpEx.statusCode) {
                forbidden = true;
                // refresh model data
                FetchOptions opts = options;
                ModelLoader ml = opts.loader;
                CheckUtil.checkNotNull(ml);
                opts.loader.refresh(modelKey);
                // The retry reuses the priority and callback saved by the earlier loadData, so
                // this path relies on loadData having run before.
                loadData(priority, callback);
                return;
            }
        }
        callback.onFailure(e);
    }

    @Override
    public void cleanup() {
        TaskHandle d = delegate;
        if (d != null) {
            d.cleanup();
        }
    }

    @Override
    public Class getDataClass() {
        return options.type;
    }

    @Override
    public void cancel() {
        cancelled = true;
        Result2 pl = pendingLoad;
        if (pl != null) {
            pl.cancel(true);
        }
        TaskHandle d = delegate;
        if (d != null) {
            d.cancel();
        }
    }

    @Override
    public void loadData(Priority2 priority, ResultCallback5 callback) {
        this.priority = priority;
        this.callback = callback;
        if (!cancelled) {
            FetchOptions currentOpts = options;
            ModelLoader ml = currentOpts.loader;
            CheckUtil.checkNotNullWithMessage("Argument must not be null", ml);
            pendingLoad = ml.load(modelKey, currentOpts.parameters);

            Result2 future = pendingLoad;
            DataLoadCallback listener = new DataLoadCallback();
            listener.errorReporter = callback;
            listener.loader = this;

            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            Errors.addListener(future, listener, directExecutor);

            // A cancel that lands after the check above but before pendingLoad was assigned would
            // miss the new future; calling cancel again reaches it.
            if (cancelled) {
                cancel();
            }
        }
    }

    @Override
    public int getDataSource() {
        return 2;
    }

    @Override
    public void onSuccess(Object data) {
        if (!cancelled) {
            callback.onSuccess(data);
        }
    }
}
