/*
 * Detaches the one-shot draw listener from its target view's tree observer. It does nothing if
 * viewRef yields null.
 */
package unnamed;

import android.view.View;

public final class DrawListenerRemover implements Runnable {
    public OneShotDrawListener listener;

    @Override
    public final void run() {
        OneShotDrawListener listener = this.listener;
        View view = (View) listener.target.viewRef.get();
        if (view != null) {
            view.getViewTreeObserver().removeOnDrawListener(listener);
        }
    }
}
