/*
 * Registers a PreDrawListenerImpl on the view's current tree observer. The view and supplier are
 * stored on the listener before registration, so it has both when the first pre-draw runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.function.Supplier;

public abstract class PreDrawHelper {
    public static void addPreDrawListener(View view, Supplier supplier) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        PreDrawListenerImpl listener = new PreDrawListenerImpl();
        listener.supplier = supplier;
        listener.view = view;
        observer.addOnPreDrawListener(listener);
    }
}
