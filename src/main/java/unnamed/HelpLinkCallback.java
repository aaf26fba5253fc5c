/*
 * Callback that takes a View, ignores it, and passes a fixed support-page URL string to the
 * wrapped callback, which must be set first.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;

public final class HelpLinkCallback implements Callback {
    public Callback callback;

    @Override // org.chromium.base.Callback
    public final void onResult(Object result) {
        Callback callback = this.callback;
        View view = (View) result;
        callback.onResult("https://support.google.com/googlepay/answer/11234179");
    }
}
