/*
 * Pairs a runnable with a view that is held only weakly, plus two listeners that each point back
 * to this holder; the scheduled flag starts out false.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewCallbackHolder {
    public Runnable action;
    public final OneShotDrawListener attachListener;
    public final DeferredPreDrawListener detachListener;
    public final WeakReference viewRef;
    public boolean scheduled;

    public ViewCallbackHolder(View view, Runnable action) {
        OneShotDrawListener drawListener = new OneShotDrawListener();
        drawListener.target = this;
        attachListener = drawListener;
        DeferredPreDrawListener preDrawListener = new DeferredPreDrawListener();
        preDrawListener.holder = this;
        detachListener = preDrawListener;
        // The weak reference lets the view be garbage collected while this holder and its
        // listeners are still alive.
        viewRef = new WeakReference(view);
        this.action = action;
    }
}
