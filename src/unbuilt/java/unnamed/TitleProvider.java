/*
 * Answers each request synchronously by resolving a fixed resource id against the stored context
 * and passing the result to the callback.
 */
package unnamed;

import android.content.Context;

import org.chromium.base.Callback;

public final class TitleProvider implements CallbackRequester {
    public Context context;

    @Override
    public final void request(Callback callback) {
        Context context = this.context;
        callback.onResult(ResourceUtils.resolve(context, 2131296562));
    }
}
