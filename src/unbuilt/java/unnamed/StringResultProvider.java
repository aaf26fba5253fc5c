/*
 * Answers each request by passing the result of ResourceUtils.load for a fixed resource id
 * straight to the callback, on the calling thread.
 */
package unnamed;

import android.content.Context;

import org.chromium.base.Callback;

public final class StringResultProvider implements CallbackRequester {

    public Context context;

    @Override
    public final void request(final Callback callback) {
        callback.onResult(ResourceUtils.load(this.context, 2131297318));
    }
}
