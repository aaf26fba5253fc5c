/*
 * Consumer for an AppSearch session result that completes or fails a future. A nonzero mode
 * expects a global session and GlobalSearchArgs; mode zero expects a local session and SearchArgs.
 * On success the session is wrapped with the request's executor, context and options. On failure
 * the future fails with an AppSearchException that carries the result code and error message.
 */
package unnamed;

import android.app.appsearch.AppSearchResult;
import android.app.appsearch.AppSearchSession;
import android.app.appsearch.GlobalSearchSession;
import android.content.Context;

import androidx.appsearch.exceptions.AppSearchException;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public final class SearchSessionCallback implements Consumer {
    public final byte mode;

    /**
     * request and callback must be set before accept runs, and request's type must match mode, or
     * the cast throws.
     */
    public Object request;
    public ForeignSessionCallbackHolder callback;

    public SearchSessionCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object consumable) {
        // callback is used through its AbstractFutureBase type, which supplies complete and fail.
        AbstractFutureBase future = callback;
        byte mode = this.mode;
        Object request = this.request;

        if (mode != 0) {
            GlobalSearchArgs args = (GlobalSearchArgs) request;
            AppSearchResult<GlobalSearchSession> result = (AppSearchResult<GlobalSearchSession>) consumable;

            if (result.isSuccess()) {
                GlobalSearchSession session = result.getResultValue();
                ExecutorService executor = args.executor;
                Context context = args.context;
                SearchOptions options = args.options;
                // The global holder gets no result cache, unlike the local wrapper below.
                AppSearchSessionHolder holder = new AppSearchSessionHolder();
                holder.session = session;
                holder.executor = executor;
                holder.context = context;
                holder.sessionOptions = options;
                future.complete(holder);
            } else {
                int status = result.getResultCode();
                String message = result.getErrorMessage();
                // The exception keeps the platform result code and message, so whoever waits on
                // the future can see why the session failed.
                future.fail(new AppSearchException(status, null, message));
            }
        } else {
            SearchArgs args = (SearchArgs) request;
            AppSearchResult<AppSearchSession> result = (AppSearchResult<AppSearchSession>) consumable;

            if (result.isSuccess()) {
                AppSearchSession session = result.getResultValue();
                Executor executor = args.executor;
                Context context = args.context;
                SearchOptions options = args.options;
                LocalSearchSessionHolder wrapper = new LocalSearchSessionHolder();
                wrapper.session = session;
                wrapper.executor = executor;
                wrapper.context = context;
                // Each local session gets its own new ResultCache.
                wrapper.cache = new ResultCache();
                wrapper.sessionOptions = options;
                future.complete(wrapper);
            } else {
                int status = result.getResultCode();
                String message = result.getErrorMessage();
                future.fail(new AppSearchException(status, null, message));
            }
        }
    }
}
