/*
 * Passes an OnBackInvokedDispatcher and an int straight to the base registration constructor and
 * adds nothing else.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherCallback extends BackCallbackRegistration {
    public BackDispatcherCallback(OnBackInvokedDispatcher obj, int requires) {
        super(obj, requires);
    }
}
