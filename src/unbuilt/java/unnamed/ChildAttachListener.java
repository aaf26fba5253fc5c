/*
 * Reapplies swipe state to a RecyclerView row when its view attaches to the window; detaching does
 * nothing. The attach path continues only while the owner is active, a RecyclerView is present and
 * the owner accepts the row's holder, and then it computes the swipe and applies it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChildAttachListener implements ChildAttachStateListener {
    public TouchCallbacks2 owner;

    @Override // unnamed.ChildAttachStateListener
    public final void onChildViewAttachedToWindow(View view) {
        TouchCallbacks2 touchCallbacks2 = this.owner;
        if (touchCallbacks2.isActive()) {
            RecyclerView recyclerView = (RecyclerView) touchCallbacks2.recyclerHolder.value;
            if (recyclerView != null) {
                ItemViewHolder holderForItemView = recyclerView.Q(view);
                if (touchCallbacks2.shouldHandle(holderForItemView)) {
                    SwipeInfo computeSwipe = touchCallbacks2.computeSwipe(view, holderForItemView);
                    SwipeState swipeState;
                    // With no SwipeInfo, applyState gets a null state and progress 1.0f; otherwise
                    // both come from the computed swipe.
                    float f = 1.0f;
                    if (computeSwipe != null) {
                        swipeState = computeSwipe.swipeState;
                        f = computeSwipe.progress;
                    } else {
                        swipeState = null;
                    }
                    touchCallbacks2.applyState(holderForItemView, swipeState, f);
                }
            }
        }
    }

    @Override // unnamed.ChildAttachStateListener
    public final void onChildViewDetachedFromWindow(View view) {
    }
}
