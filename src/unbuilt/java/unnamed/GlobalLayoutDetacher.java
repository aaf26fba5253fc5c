/*
 * On detach, removes the owner's global layout listener from its stored observer and then
 * unregisters itself, so it acts at most once per registration.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutDetacher implements View.OnAttachStateChangeListener {
    public GlobalLayoutOwner owner;

    @Override
    public final void onViewAttachedToWindow(View view) {}

    @Override
    public final void onViewDetachedFromWindow(View view) {
        GlobalLayoutOwner targetOwner = owner;
        ViewTreeObserver observer = targetOwner.viewTreeObserver;
        // With no stored observer nothing is removed, but the listener still unregisters itself
        // below.
        if (observer != null) {
            // A dead observer cannot be used any more; take the view's current one.
            if (!observer.isAlive()) {
                targetOwner.viewTreeObserver = view.getViewTreeObserver();
            }
            targetOwner.viewTreeObserver.removeGlobalOnLayoutListener(targetOwner.layoutListener);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
