/*
 * When the observed view leaves its window, removes the popup's global layout listener and then
 * unregisters itself, so later detaches don't reach it unless it is added again.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutListenerDetacher implements View.OnAttachStateChangeListener {
    public LayoutObservingPopup listenerOwner;

    @Override
    public final void onViewAttachedToWindow(View view) {}

    @Override
    public final void onViewDetachedFromWindow(View view) {
        LayoutObservingPopup layoutListenerContainer = this.listenerOwner;
        ViewTreeObserver observer = layoutListenerContainer.treeObserver;
        if (observer != null) {
            // Removing a listener from a dead ViewTreeObserver throws IllegalStateException, so
            // the view's current observer replaces the stored one first.
            if (!observer.isAlive()) {
                layoutListenerContainer.treeObserver = view.getViewTreeObserver();
            }
            layoutListenerContainer.treeObserver.removeGlobalOnLayoutListener(layoutListenerContainer.layoutListener);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
