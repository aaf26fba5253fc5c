/*
 * Scrolls a RecyclerView to a position, either through a holder's scroll controller or directly,
 * and can scroll smoothly at a configured speed. The first scroll registers this object through
 * recyclerView.j and as an attach-state listener. Detaching the view undoes both and disposes any
 * pending scroll, so the next scroll registers again.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollHelper implements TouchListener, View.OnAttachStateChangeListener {
    public ScrollHolder target;
    public RecyclerView recyclerView;
    public Float smoothScrollSpeed;
    public boolean attached;
    public DisposableSlot cancelFlag;
    public RecyclerViewHolder pendingScroll;

    public final void scrollToPosition(int position, boolean smooth) {
        ScrollHolder holder = target;
        Float scrollSpeed = smoothScrollSpeed;
        RecyclerView recyclerView = this.recyclerView;
        // Nothing happens, not even listener registration, while the view's s0 flag is false.
        if (!recyclerView.s0) {
            return;
        }
        // attached keeps the listeners from being added twice; onViewDetachedFromWindow resets it.
        if (!attached) {
            recyclerView.j(this);
            recyclerView.addOnAttachStateChangeListener(this);
            attached = true;
        }
        if (holder != null) {
            ScrollController2 controller = holder.controller;
            // A null, zero or negative speed falls back to the controller's own scrolling;
            // position is passed as both ends of the range.
            if (smooth && scrollSpeed != null && scrollSpeed.floatValue() > 0.0f) {
                float speed = scrollSpeed.floatValue();
                RecyclerView view = recyclerView;
                controller.scrollTo(true, position, position, new ScaledOffsetProvider(view.getContext(), speed));
                return;
            }
            controller.scrollTo(smooth, position, position, null);
            return;
        }
        // Without a holder, a smooth scroll uses a ScaledOffsetProvider aimed at position when a
        // layout manager exists and the speed is positive, and G0 otherwise; a non-smooth scroll
        // uses w0.
        if (smooth) {
            LayoutManager layoutManager = recyclerView.m0;
            if (scrollSpeed != null && scrollSpeed.floatValue() > 0.0f && layoutManager != null) {
                float speed = scrollSpeed.floatValue();
                RecyclerView view = recyclerView;
                NestedScrollHelper helper = new ScaledOffsetProvider(view.getContext(), speed);
                helper.targetPosition = position;
                layoutManager.startSmoothScroll(helper);
                return;
            }
            recyclerView.G0(position);
            return;
        }
        recyclerView.w0(position);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        DisposableSlot slot = cancelFlag;
        // Returns false in every case, so touches are never intercepted; the check only disposes
        // the slot once its cancelled flag is set.
        if (slot != null && slot.cancelled.get()) {
            slot.dispose();
        }
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        RecyclerView recyclerView = this.recyclerView;
        RecyclerViewHolder holder = pendingScroll;
        // The pending scroll's controller is disposed and its view removed from
        // ComponentContext4.registry before this object unregisters through r0.
        if (holder != null) {
            DisposableSlot disposable = holder.controller;
            RecyclerView view2 = holder.recyclerView;
            disposable.dispose();
            ComponentContext4.registry.remove(view2);
        }
        recyclerView.r0(this);
        recyclerView.removeOnAttachStateChangeListener(this);
        attached = false;
    }
}
