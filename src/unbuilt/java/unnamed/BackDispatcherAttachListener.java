/*
 * Ties a back callback to a view's window. On attach, the callback is registered with the
 * dispatcher the view finds, and only while none is held yet. On detach, it is unregistered, the
 * dispatcher is cleared, and the listener removes itself, so later attaches of the view are no
 * longer seen.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherAttachListener implements View.OnAttachStateChangeListener {
    public OnBackInvokedDispatcher dispatcher;
    public BackCallback callback;

    @Override
    public final void onViewAttachedToWindow(View view) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher;
        // If no dispatcher is found, nothing is stored and a later attach tries again.
        if (dispatcher == null && (findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher()) != null) {
            CustomTabsCompat.registerBackCallback(findOnBackInvokedDispatcher, callback);
            dispatcher = findOnBackInvokedDispatcher;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = dispatcher;
        if (onBackInvokedDispatcher != null) {
            onBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback);
            dispatcher = null;
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
