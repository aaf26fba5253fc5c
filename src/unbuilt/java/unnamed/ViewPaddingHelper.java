/*
 * Creates an InsetsPaddingListener for the view with clipping on and the view's current bottom
 * padding saved. It links the listener and an InsetsCallback in both directions and registers the
 * callback on the supplier when one is given; with a null supplier nothing is registered.
 */
package unnamed;

import android.view.View;

public abstract class ViewPaddingHelper {
    public static InsetsPaddingListener attachPadding(View view, ProfileSupplier supplier) {
        InsetsPaddingListener paddingListener = new InsetsPaddingListener();
        InsetsCallback callback = new InsetsCallback();
        callback.listener = paddingListener;
        paddingListener.removeCallback = callback;
        paddingListener.target = view;
        paddingListener.clipEnabled = true;
        paddingListener.bottomPadding = view.getPaddingBottom();
        paddingListener.insetsListener = supplier;
        if (supplier != null) {
            supplier.addObserver(callback);
        }

        return paddingListener;
    }
}
