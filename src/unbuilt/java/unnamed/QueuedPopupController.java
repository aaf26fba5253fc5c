/*
 * Shows queued bottom sheet contents one at a time beside an anchor view. It writes the content,
 * the anchor, a key listener and the anchor position into a property model, then notifies the
 * listeners.
 */
package unnamed;

import android.view.View;

import java.util.ArrayDeque;
import java.util.function.Supplier;

import org.chromium.ui.modelutil.PropertyModel;

public final class QueuedPopupController {
    public ObserverList2 listeners;
    public PropertyModel model;
    public ArrayDeque pendingItems;
    public byte state;
    public View anchorView;
    public Supplier offsetSupplier;

    public final void showNext() {
        View anchorView = this.anchorView;
        PropertyModel model = this.model;
        // An empty queue yields null and leaves the model untouched.
        BottomSheetContent nextContent = (BottomSheetContent) this.pendingItems.poll();
        if (nextContent != null) {
            model.s(PopupStateKeys.CONTENT, nextContent);
            model.s(PopupStateKeys.ANCHOR_VIEW, anchorView);
            // The listener holds a reference back to this controller.
            DelegatingKeyListener dismissListener = new DelegatingKeyListener();
            dismissListener.owner = this;
            model.s(PopupStateKeys.LISTENER, dismissListener);
            this.state = 0;
            int[] offset = new int[2];
            anchorView.getLocationInWindow(offset);
            // Anchor Y is the anchor's window y plus the supplied integer; a view at y 300 with a
            // supplied 24 gives 324.
            int statusBarInset = ((Integer) ((ViewLookupSupplier) this.offsetSupplier).get()).intValue();
            int offsetY = offset[1] + statusBarInset;
            model.q(PopupStateKeys.ANCHOR_Y, offsetY);
            model.o(PopupStateKeys.SHOWING, true);
            ObserverList2 listeners = this.listeners;
            ObserverIterator iterator = new ObserverIterator(listeners);
            // Each listener receives the same three calls, in this order.
            while (iterator.hasNext()) {
                AnimationCallbacks listener = (AnimationCallbacks) iterator.next();
                listener.onAnimationUpdate(nextContent);
                listener.onAnimationEnd();
                listener.onSizeChanged(3, 0);
            }
        }
    }
}
