/*
 * Forwards each platform back invocation to the BackPressHandler held in callback, which must be
 * set first.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedForwarder implements OnBackInvokedCallback {
    public BackPressHandler callback;

    @Override 
    public final void onBackInvoked() {
        callback.handleBack();
    }
}
