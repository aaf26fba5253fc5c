/*
 * Keeps the latest state and forwards it to the binder only while the anchor view is attached. On
 * attach, the stored state is replayed, so updates made while detached are not lost.
 */
package unnamed;

import android.view.View;

public final class DeferredStateBinder implements Listener3, View.OnAttachStateChangeListener {
    public View anchorView;
    public PaddingLayoutListener binder;
    public TypedFlag pendingState;
    public boolean attached;
    public ViewHost stateSink;

    @Override
    public final void update(TypedFlag state) {
        pendingState = state;
        if (attached) {
            binder.update(state);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        attached = true;
        // pendingState is still null if no update came before attach, and it is passed on as is.
        update(pendingState);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        attached = false;
    }
}
