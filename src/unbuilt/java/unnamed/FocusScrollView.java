/*
 * Horizontal scroller around one ContentLayout that is always measured at contentWidth by
 * contentHeight, so scrolling exists only when that width exceeds the view. While scrollEnabled is
 * false, touch interception, touch handling and the switched accessibility scrolling all stop.
 * When the Flags3 switch is on, child-rect requests and accessibility page scrolls use
 * computeScrollOffset and padding-aware paging that follow layout direction, instead of the
 * platform logic. Each scroll change reports the offset and content size, divided by the
 * recorder's scale, to ScrollLogger. The TouchGestureTracker is driven from the touch, fling,
 * scroll and draw callbacks.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.HorizontalScrollView;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.ArrayList;

public final class FocusScrollView extends HorizontalScrollView implements TouchScrollable {
    public ContentLayout contentView;
    /**
     * Together with contentHeight, the exact size given to the content view in onMeasure, whatever
     * specs arrive.
     */
    public int contentWidth;
    public int contentHeight;
    public ScrollMetricsListener metricsRecorder;
    /**
     * Scroll changes are logged only while this is set, and its lastScrollX is refreshed on each
     * one.
     */
    public ScrollState2 scrollState;
    public TouchHandler touchHandler;
    public TouchGestureTracker flingHelper;
    /**
     * When false, touches are neither intercepted nor handled, and the Flags3 accessibility path
     * refuses every action.
     */
    public boolean scrollEnabled;
    public ValueAnimator scrollAnimator;
    /**
     * Top of the last rect passed to computeScrollOffset; a smaller top on the next call counts as
     * an upward move.
     */
    public int previousTop;

    public FocusScrollView(Context context) {
        super(context);
    }

    @Override
    public final TouchHandler getTouchHandler() {
        return this.touchHandler;
    }

    @Override
    public final void collectChildren(ArrayList list) {
        // Only the content view is reported as a child.
        list.add(this.contentView);
    }

    /**
     * Returns the horizontal delta that brings rect, given relative to view, into the visible
     * span; view.getLeft() shifts it into this scroller's content coordinates.
     */
    public final int computeScrollOffset(Rect rect, View view) {
        int scrollX = getScrollX();
        int visibleRight = getWidth() + scrollX;
        int left = view.getLeft() + rect.left;
        int right = view.getLeft() + rect.right;
        int top = view.getTop() + rect.top;
        int movedUp = top < this.previousTop ? 1 : 0;
        // Overwritten even when the method returns 0, so the next call always compares against
        // this rect.
        this.previousTop = top;
        int leftDelta = left - scrollX;
        int rightDelta = right - visibleRight;
        // Right to left when either the view or the configuration reports it.
        boolean isRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL || getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // A rect wider than the viewport cannot fit, so one edge is chosen: left to right, not
        // moved up, scrollX 100, width 300 and rect 0..500 give leftDelta -100, aligning the left
        // edge.
        int rectWidth = right - left;
        int viewportWidth = getWidth();
        // Example: scrollX 100 and width 300 show 100..400. A rect at 350..450 gives leftDelta 250
        // and rightDelta 50; left to right and not moved up, this returns 250.
        if (left < scrollX || right > visibleRight) {
            // Aligns either the left or the right edge, depending on layout direction,
            // on whether the rect moved up since the last call and on whether it fits.
            return (rectWidth > viewportWidth ? isRtl ? movedUp != 0 : movedUp == 0 : isRtl ? movedUp != 0 ? leftDelta > 0 : rightDelta >= 0 : movedUp != 0 ? rightDelta >= 0 : leftDelta > 0) ? leftDelta : rightDelta;
        }
        // A rect inside the visible span, edges included, needs no scroll.
        return 0;
    }

    @Override
    public final int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // The content view is passed as the reference, so the rect is taken as relative to it.
        return !Flags3.useScrollOffsetFix ? super.computeScrollDeltaToGetChildRectOnScreen(rect) : computeScrollOffset(rect, this.contentView);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        KeyedEvent keyedEvent;
        TouchHandler touchHandler = this.touchHandler;
        if (touchHandler != null && (keyedEvent = touchHandler.keyedEvent) != null) {
            // The keyed event sees every touch before normal dispatch, and its outcome does not
            // change the returned value.
            FocusEventHolder.dispatchEvent(keyedEvent, this, motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        TouchGestureTracker touchGestureTracker = this.flingHelper;
        if (touchGestureTracker != null) {
            // Gives the tracker a chance to dismiss after every draw.
            touchGestureTracker.tryDismiss(this);
        }
    }

    @Override
    public final void setTouchHandler(TouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public final void fling(int i) {
        super.fling(i);
        TouchGestureTracker touchGestureTracker = this.flingHelper;
        if (touchGestureTracker != null) {
            // Marks the tracker as swiping once the platform fling has started.
            touchGestureTracker.swiping = true;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.scrollEnabled) {
            // Returning false leaves touches with the children while scrolling is disabled.
            return false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content is measured exactly at contentWidth by contentHeight, ignoring the incoming
        // specs.
        this.contentView.measure(View.MeasureSpec.makeMeasureSpec(this.contentWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(this.contentHeight, View.MeasureSpec.EXACTLY));
        // The scroller takes the spec sizes whatever their mode, so a spec size of 0 gives a
        // zero-sized view.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.scrollState != null) {
            ScrollMetricsListener scrollMetricsListener = this.metricsRecorder;
            if (scrollMetricsListener != null) {
                int scrollX = getScrollX();
                int lastScrollX = this.scrollState.lastScrollX;
                RenderContext renderContext = scrollMetricsListener.renderContext;
                ContentCard contentCard = scrollMetricsListener.contentCard;
                ElementController controller = scrollMetricsListener.controller;
                float f = scrollMetricsListener.scale;
                View childAt = getChildAt(0);
                CommandOuterClass$Command command = contentCard.getCommand();
                InteractionLogger interactionLogger = ((BaseElementController) controller).interactionLogger;
                ElementLogger elementLogger = ((BaseElementController) controller).elementLogger;
                MessageBuilder offsetBuilder = new AdReportRequestBuilder(AdReportRequest.defaultInstance);
                // Each field write on the builder's instance is preceded by copyOnWrite, and
                // presenceBits marks the field as set.
                offsetBuilder.copyOnWrite();
                AdReportRequest offset = (AdReportRequest) offsetBuilder.instance;
                offset.presenceBits |= 1;
                // Pixels are divided by the recorder's scale: scrollX 300 at scale 2 is logged as
                // 150. This is float division, so a scale of 0 yields infinite or NaN values, not
                // an exception.
                offset.offsetX = scrollX / f;
                AdReportRequest scrollOffset = (AdReportRequest) offsetBuilder.build();
                MessageBuilder sizeBuilder = new MeasureSpecFactoryBuilder(MeasureSpecFactory.defaultInstance);
                float height = childAt.getMeasuredHeight() / f;
                sizeBuilder.copyOnWrite();
                MeasureSpecFactory heightSpec = (MeasureSpecFactory) sizeBuilder.instance;
                // Height and width go into one builder under presence bits 2 and 1, so the built
                // message carries both.
                heightSpec.presenceBits |= 2;
                heightSpec.height = height;
                float width = childAt.getMeasuredWidth() / f;
                sizeBuilder.copyOnWrite();
                MeasureSpecFactory widthSpec = (MeasureSpecFactory) sizeBuilder.instance;
                widthSpec.presenceBits |= 1;
                widthSpec.width = width;
                ScrollLogger.logScroll(this, renderContext, command, interactionLogger, elementLogger, scrollOffset, (MeasureSpecFactory) sizeBuilder.build(), f);
            }
            // Refreshed whether or not a recorder is attached.
            this.scrollState.lastScrollX = getScrollX();
        }
        TouchGestureTracker touchGestureTracker = this.flingHelper;
        if (touchGestureTracker != null) {
            // The first scroll change while the tracker is neither armed nor dismissed arms it and
            // sends one scroll event with 0; every change sets pendingUp.
            if (!touchGestureTracker.armed && !touchGestureTracker.dismissed) {
                touchGestureTracker.armed = true;
                ScrollListener4 scrollListener4 = touchGestureTracker.callback;
                if (scrollListener4 != null) {
                    scrollListener4.onScrollEvent(this, 0);
                }
            }
            touchGestureTracker.pendingUp = true;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.scrollEnabled) {
            // While disabled the event is not consumed and never reaches the tracker.
            return false;
        }
        boolean onTouchEvent = super.onTouchEvent(motionEvent);
        TouchGestureTracker touchGestureTracker = this.flingHelper;
        if (touchGestureTracker != null) {
            // The tracker sees each event after the platform scroller has processed it.
            touchGestureTracker.handleTouch(motionEvent, this);
        }
        return onTouchEvent;
    }

    @Override
    public final boolean performAccessibilityAction(int action, Bundle bundle) {
        int scrollX;
        if (!Flags3.useScrollOffsetFix) {
            return super.performAccessibilityAction(action, bundle);
        }
        if (!this.scrollEnabled) {
            // This refusal also covers non-scroll actions, which then never reach the platform.
            return false;
        }
        int width = (getWidth() - getPaddingLeft()) - getPaddingRight();
        // One page is the width inside the padding; max is the furthest scrollX, clamped to 0 when
        // the content is narrower than a page.
        int max = Math.max(0, this.contentView.getWidth() - width);
        boolean isRtl = true;
        if (getLayoutDirection() != View.LAYOUT_DIRECTION_RTL && getResources().getConfiguration().getLayoutDirection() != View.LAYOUT_DIRECTION_RTL) {
            isRtl = false;
        }
        // In right-to-left layouts, forward moves toward a smaller scrollX.
        if (action != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD || action == android.R.id.accessibilityActionScrollLeft) {
                // Backward and scroll-left share this branch, moving one page within 0..max; an
                // unchanged position reports failure.
                scrollX = isRtl ? Math.min(getScrollX() + width, max) : Math.max(0, getScrollX() - width);
                if (scrollX == getScrollX()) {
                    return false;
                }
                smoothScrollTo(scrollX, 0);
                return true;
            }
            if (action != android.R.id.accessibilityActionScrollRight) {
                // Any other action goes to the platform.
                return super.performAccessibilityAction(action, bundle);
            }
        }
        // Forward and scroll-right land here. With page 300, content 1000 and max 700, left to
        // right at 600 moves to min(900, 700) = 700; a repeat finds 700 unchanged and returns
        // false.
        scrollX = isRtl ? Math.max(0, getScrollX() - width) : Math.min(getScrollX() + width, max);
        if (scrollX == getScrollX()) {
            return false;
        }
        smoothScrollTo(scrollX, 0);
        return true;
    }

    @Override
    public final boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        if (!Flags3.useScrollOffsetFix) {
            return super.requestChildRectangleOnScreen(child, rect, immediate);
        }
        // Here the rect is taken as relative to the given child instead of the content view.
        int computeScrollOffset = computeScrollOffset(rect, child);
        if (computeScrollOffset != 0) {
            // A nonzero delta scrolls horizontally only, jumping when immediate and animating
            // otherwise, and reports success.
            if (immediate) {
                scrollBy(computeScrollOffset, 0);
                return true;
            }
            smoothScrollBy(computeScrollOffset, 0);
            return true;
        }
        // With no horizontal delta the request is passed to the platform implementation.
        return super.requestChildRectangleOnScreen(child, rect, immediate);
    }
}
