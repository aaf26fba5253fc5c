/*
 * Fans out each window-insets animation callback to every listener in the observer's list, in
 * iteration order. The progress and start callbacks return their input unchanged, so listeners see
 * the values but cannot replace them.
 */
package unnamed;

import java.util.List;

public final class LayoutCallbackAdapter extends AnimationCallback {
    public final InsetObserver observer;

    public LayoutCallbackAdapter(InsetObserver insetObserver) {
        super(0);
        this.observer = insetObserver;
    }

    @Override
    public final void onPrepare(InsetsAnimation insetsAnimation) {
        ObserverList observers = this.observer.observers;
        ObserverIterator it = StringConcatenator.iterate(observers, observers);
        while (it.hasNext()) {
            ((InsetsListener) it.next()).onPrepare(insetsAnimation);
        }
    }

    @Override
    public final void onEnd(InsetsAnimation insetsAnimation) {
        ObserverList observers = this.observer.observers;
        ObserverIterator it = StringConcatenator.iterate(observers, observers);
        while (it.hasNext()) {
            ((InsetsListener) it.next()).onEnd(insetsAnimation);
        }
    }

    /**
     * The list argument is not passed on; listeners receive only the insets.
     */
    @Override
    public final WindowInsetsCompat2 onProgress(WindowInsetsCompat2 windowInsetsCompat2, List list) {
        ObserverList observers = this.observer.observers;
        ObserverIterator it = StringConcatenator.iterate(observers, observers);
        while (it.hasNext()) {
            ((InsetsListener) it.next()).onProgress(windowInsetsCompat2);
        }
        // Listeners return nothing here, so the insets come back exactly as received.
        return windowInsetsCompat2;
    }

    /**
     * Bounds are returned as received, whatever the listeners do with them.
     */
    @Override
    public final InsetsAnimationBounds onStart(InsetsAnimation insetsAnimation, InsetsAnimationBounds insetsAnimationBounds) {
        ObserverList observers = this.observer.observers;
        ObserverIterator it = StringConcatenator.iterate(observers, observers);
        while (it.hasNext()) {
            ((InsetsListener) it.next()).onStart(insetsAnimation, insetsAnimationBounds);
        }
        return insetsAnimationBounds;
    }
}
