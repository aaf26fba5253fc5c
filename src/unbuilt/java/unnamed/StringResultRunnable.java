/*
 * Passes source.b to the callback as a String when source.d() is true and b is neither null nor
 * empty, and null otherwise; callback must be a StringCallback or the cast throws.
 */
package unnamed;

import android.text.TextUtils;

import org.chromium.base.Callback;

public final class StringResultRunnable implements Runnable {
    public cul source;
    public Callback callback;

    @Override
    public final void run() {
        final cul promise = this.source;
        final Callback callback = this.callback;
        String s = null;
        if (promise.d()) {
            final String result = (String) promise.b;
            if (!TextUtils.isEmpty(result)) {
                s = result;
            }
        }
        ((StringCallback) callback).onResult(s);
    }
}
