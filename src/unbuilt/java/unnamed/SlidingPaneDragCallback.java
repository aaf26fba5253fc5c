/*
 * Drives dragging of a sliding pane. Touch events enter through onInterceptTouch and onTouch,
 * which feed dragHelper, and dragHelper calls back to capture, clamp, track and release the pane.
 * Position changes set layout.slideOffset from the pane's left edge and notify the slide
 * listeners. Release settles the pane fully open or closed, and the idle callback then reports the
 * result and updates layout.hitTestChild. initialX and initialY hold the last ACTION_DOWN point
 * for both touch paths. Whether the pane may move depends on unableToDrag, which a mostly vertical
 * move sets and the next down clears, and on the lock mode checks in canDragPane.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SlidingPaneDragCallback extends DragCallbackBase implements TouchEventFilter {
    public AnimatorHolder dragHelper;
    public SettingsActivityHost layout;
    public CopyOnWriteArrayList listeners;
    public CopyOnWriteArrayList panelSlideListeners;
    public boolean unableToDrag;
    public float initialX;
    public float initialY;

    @Override
    public final boolean onInterceptTouch(MotionEvent event) {
        AnimatorHolder dragHelper = this.dragHelper;
        SettingsActivityHost layout = this.layout;

        // With sliding off, the layout's own intercept logic decides; with it on, every event goes
        // to dragHelper and true is returned.
        if (!layout.slideEnabled) {
            return SettingsActivityHost.shouldInterceptTouchEvent(layout, event);
        } else {
            dragHelper.processTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    float x = event.getX();
                    float y = event.getY();
                    initialX = x;
                    initialY = y;
                    break;

                case MotionEvent.ACTION_UP:
                    if (layout.isSlideableViewVisible(layout.slideableView)) {
                        x = event.getX();
                        y = event.getY();
                        float dx = x - initialX;
                        float dy = y - initialY;
                        // Distances are compared squared to avoid a square root. For example, with
                        // touchSlop 8 a move of dx 3 and dy 4 gives 25, under 64, so it counts as
                        // a tap if it ends over the pane.
                        int touchSlop = dragHelper.touchSlop;
                        // A tap on the visible pane closes it
                        if (dx * dx + dy * dy < touchSlop * touchSlop
                                && AnimatorHolder.isViewUnder(layout.slideableView, (int) x, (int) y)) {
                            layout.closePane();
                        }
                    }
                    break;
            }
            return true;
        }
    }

    /**
     * Keeps the pane between its closed edge and that edge plus slideRange. For example, in LTR
     * with paddingLeft 16, leftMargin 0 and slideRange 300, left -10 becomes 16 and left 400
     * becomes 316. In RTL the closed edge is measured from the right side and the range extends
     * leftward.
     */
    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        SettingsActivityHost layout = this.layout;
        View slideable = layout.slideableView;
        if (slideable == null) {
            ts0.D("Required value was null.");
            return 0;
        }

        ViewGroup.LayoutParams lp = slideable.getLayoutParams();
        // Params the layout does not accept are logged and replaced by layout-generated ones
        // before the cast to WeightedLayoutParams.
        if (!layout.checkLayoutParams(lp)) {
            Log.w("SlidingPaneLayout", "Unexpected child: " + slideable + " had unexpected LayoutParams: " + lp + " ");
            lp = layout.generateLayoutParams(lp);
        }

        WeightedLayoutParams slp = (WeightedLayoutParams) lp;
        int clamped;
        int min;
        if (layout.isLayoutRtl()) {
            int startBound = layout.getWidth()
                    - (layout.getPaddingRight() + slp.rightMargin + slideable.getWidth());
            int endBound = startBound - layout.slideRange;
            min = Math.min(left, startBound);
            clamped = Math.max(min, endBound);
        } else {
            int startBound = layout.getPaddingLeft() + slp.leftMargin;
            int endBound = startBound + layout.slideRange;
            min = Math.min(left, endBound);
            clamped = Math.max(min, startBound);
        }
        return clamped;
    }

    @Override
    public final boolean onTouch(MotionEvent event) {
        AnimatorHolder dragHelper = this.dragHelper;
        int action = event.getActionMasked();
        SettingsActivityHost layout = this.layout;

        boolean handled;
        // With sliding off, a down on a layout with two or more children records in hitTestChild
        // whether it lands on the child at index 1.
        if (!layout.slideEnabled && action == MotionEvent.ACTION_DOWN && layout.getChildCount() > 1) {
            View underView = layout.getChildAt(1);
            if (underView != null) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                layout.hitTestChild =
                        AnimatorHolder.isViewUnder(underView, x, y);
            }
        }

        // After a vertical drag sets unableToDrag, the rest of that gesture takes the else branch
        // below until the next ACTION_DOWN clears the flag.
        if (layout.slideEnabled && (!unableToDrag || action == MotionEvent.ACTION_DOWN)) {
            boolean interceptTap = false;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    unableToDrag = false;
                    float x = event.getX();
                    float y = event.getY();
                    initialX = x;
                    initialY = y;
                    View slideable = layout.slideableView;
                    // interceptTap claims a down that lands on the slideable view while it is
                    // visible, even if dragHelper would not intercept it.
                    interceptTap = AnimatorHolder.isViewUnder(
                            slideable, (int) x, (int) y) && layout.isSlideableViewVisible(layout.slideableView);
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Up and cancel end any drag in progress and are never reported as handled
                    // here.
                    dragHelper.cancel();
                    return false;

                case MotionEvent.ACTION_MOVE:
                    x = event.getX();
                    y = event.getY();
                    float dx = Math.abs(x - initialX);
                    float dy = Math.abs(y - initialY);
                    // For example, with touchSlop 8, dx 10 and dy 20 block dragging for the
                    // gesture, while dx 20 and dy 10 continue; a horizontal move within the slop
                    // is never blocked.
                    float threshold = dragHelper.touchSlop;
                    // A mostly vertical drag is left to the children
                    if (dx > threshold && dy > dx) {
                        dragHelper.cancel();
                        unableToDrag = true;
                        return false;
                    }
                    break;
            }

            handled = dragHelper.shouldInterceptTouchEvent(event) || interceptTap;
        } else {
            dragHelper.cancel();
            handled = SettingsActivityHost.onTouchEvent(layout, event);
        }

        return handled;
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return layout.slideRange;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        SettingsActivityHost layout = this.layout;
        // Both this and onEdgeDragStarted settle the slideable view with the given state, and only
        // while canDragPane allows it.
        if (canDragPane()) {
            dragHelper.settleView(layout.slideableView, state);
        }
    }

    @Override
    public final void onEdgeDragStarted(int state) {
        SettingsActivityHost layout = this.layout;
        if (canDragPane()) {
            dragHelper.settleView(layout.slideableView, state);
        }
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        ViewGroup layout = this.layout;

        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layout.getChildAt(i);
            if (child.getVisibility() == View.INVISIBLE) {
                // Lift child out of hidden state while it is captured
                child.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onDragStateIdle(int state) {
        CopyOnWriteArrayList panelSlideListeners = this.panelSlideListeners;
        SettingsActivityHost layout = this.layout;
        // Runs only when dragHelper.dragState is 0. An offset of exactly 1.0 counts as opened, and
        // anything else, including partial offsets, as closed. The state argument is overwritten
        // and used only to set hitTestChild: false after opening, true after closing.
        if (dragHelper.dragState == 0) {
            View slideableView = layout.slideableView;
            // dispatchOnPanelOpened runs even without a slideable view, but the listeners and the
            // accessibility event fire only when one exists.
            if (layout.slideOffset == 1.0F) {
                layout.dispatchOnPanelOpened(slideableView);
                if (layout.slideableView != null) {
                    Iterator iterator = panelSlideListeners.iterator();
                    while (iterator.hasNext()) {
                        SlideOffsetListener listener = (SlideOffsetListener) iterator.next();
                        listener.onPanelOpened();
                    }
                    layout.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                }
                state = 0;
            } else {
                if (slideableView != null) {
                    Iterator iterator = panelSlideListeners.iterator();
                    while (iterator.hasNext()) {
                        SlideOffsetListener listener = (SlideOffsetListener) iterator.next();
                        listener.onPanelClosed();
                    }
                    layout.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                }
                state = 1;
            }
            layout.hitTestChild = state != 0;
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left) {
        SettingsActivityHost layout = this.layout;
        View slideableView = layout.slideableView;
        if (slideableView == null) {
            layout.slideOffset = 0.0F;
        } else {
            boolean isLayoutRtl = layout.isLayoutRtl();
            ViewGroup.LayoutParams params = slideableView.getLayoutParams();
            if (!layout.checkLayoutParams(params)) {
                Log.w("SlidingPaneLayout", "Unexpected child: " + slideableView + " had unexpected LayoutParams: " + params + " ");
                params = layout.generateLayoutParams(params);
            }

            WeightedLayoutParams lp = (WeightedLayoutParams) params;
            int width = slideableView.getWidth();
            int start;
            if (isLayoutRtl) {
                // In RTL the left edge is mirrored so the offset is measured from the right. For
                // example, layout width 1000, pane width 600 and left 100 give a mirrored left of
                // 300.
                left = layout.getWidth() - left - width;
                start = layout.getPaddingRight() + lp.rightMargin;
            } else {
                start = layout.getPaddingLeft() + lp.leftMargin;
            }

            // Offset 0 means the pane sits at its start edge and 1 means it has moved the full
            // slideRange. For example, start 16, slideRange 300 and left 166 give 0.5.
            layout.slideOffset = (float) (left - start) / ((float) layout.slideRange);
            SlidingPaneDragCallback dragCallback = layout.dragCallback;
            float slideOffset = layout.slideOffset;
            // Listeners are read from layout.dragCallback rather than from this object's own
            // field.
            Iterator iterator = dragCallback.panelSlideListeners.iterator();
            while (iterator.hasNext()) {
                SlideOffsetListener listener = (SlideOffsetListener) iterator.next();
                listener.onPanelSlide(slideOffset);
            }
        }
        // The layout is redrawn even when there is no slideable view.
        layout.invalidate();
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel) {
        SettingsActivityHost layout = this.layout;
        int left;

        ViewGroup.LayoutParams lp = releasedChild.getLayoutParams();
        if (!layout.checkLayoutParams(lp)) {
            Log.w("SlidingPaneLayout", "Unexpected child: " + releasedChild + " had unexpected LayoutParams: " + lp + " ");
            lp = layout.generateLayoutParams(lp);
        }
        WeightedLayoutParams slp = (WeightedLayoutParams) lp;
        // The target is the start edge, plus slideRange to open. A fling toward the open side
        // opens: xvel above 0 in LTR, below 0 in RTL. With zero velocity an offset above 0.5
        // opens, so 0.6 opens and exactly 0.5 closes.
        if (layout.isLayoutRtl()) {
            left = layout.getPaddingRight() + slp.rightMargin;
            if (xvel < 0.0F || (xvel == 0.0F && layout.slideOffset > 0.5F)) {
                left += layout.slideRange;
            }
            // Converts the right-side distance back to a left coordinate for smoothSlideTo, which
            // keeps the child's current top.
            left = layout.getWidth() - left - layout.slideableView.getWidth();
        } else {
            int paddingLeft = layout.getPaddingLeft();
            left = slp.leftMargin + paddingLeft;
            if (xvel > 0.0F || (xvel == 0.0F && layout.slideOffset > 0.5F)) {
                left += layout.slideRange;
            }
        }
        dragHelper.smoothSlideTo(left, releasedChild.getTop());
        layout.invalidate();
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        boolean canCapture;
        if (!canDragPane()) {
            canCapture = false;
        } else {
            SettingsActivityHost layout = this.layout;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (!layout.checkLayoutParams(lp)) {
                Log.w("SlidingPaneLayout", "Unexpected child: " + child + " had unexpected LayoutParams: " + lp + " ");
                lp = layout.generateLayoutParams(lp);
            }
            // Only children whose params have expanded set can be captured, and only while
            // canDragPane allows it.
            canCapture = ((WeightedLayoutParams) lp).expanded;
        }
        return canCapture;
    }

    /**
     * Dragging is refused while unableToDrag is set or lockMode is 3. lockMode 1 blocks only in
     * overlay mode and lockMode 2 only outside it, so lockMode 1 outside overlay mode still
     * permits dragging.
     */
    public final boolean canDragPane() {
        SettingsActivityHost layout = this.layout;
        return !unableToDrag
                && layout.lockMode != 3
                && (!layout.isOverlayMode() || layout.lockMode != 1)
                && (layout.isOverlayMode() || layout.lockMode != 2);
    }
}
