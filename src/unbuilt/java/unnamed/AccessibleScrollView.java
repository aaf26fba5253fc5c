/*
 * A horizontal scroller around one content view, which is always measured at exactly contentWidth
 * by contentHeight. When FeatureFlags.useCustomScrolling is on, it replaces the platform's
 * scroll-into-view and accessibility page scrolling with its own logic; otherwise it defers to
 * HorizontalScrollView. Every scroll change can be reported through scrollReporter as scroll
 * offset and content size protos, and is also fed into scrollTracker, which draw, fling and touch
 * handling update as well. Touch events first go to the touchHandler's dispatch args, and
 * scrollEnabled gates intercepting, touch scrolling and accessibility scrolling.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.HorizontalScrollView;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.ArrayList;

public final class AccessibleScrollView extends HorizontalScrollView implements AccessibleScrollHost {
    public ContentView content;
    public ScrollState scrollState;
    public ScrollTracker scrollTracker;
    public ScrollEventHandler scrollReporter;
    /**
     * Top of the last rectangle passed to computeScrollDelta, kept so the next call can tell
     * whether requests are moving upward.
     */
    public int lastTop;
    /**
     * contentWidth and contentHeight are the exact size given to content in onMeasure, whatever
     * the parent allows.
     */
    public int contentWidth;
    public int contentHeight;
    public TouchHandlerHolder touchHandler;
    public boolean scrollEnabled;
    public ValueAnimator scrollAnimator;

    public AccessibleScrollView(Context context) {
        super(context);
    }

    @Override
    public final TouchHandlerHolder getTouchHandler() {
        return touchHandler;
    }

    @Override
    public final void setTouchHandler(TouchHandlerHolder value) {
        touchHandler = value;
    }

    @Override
    public final void collectContentViews(ArrayList views) {
        // Only content is added, even though other children may be attached.
        views.add(content);
    }

    @Override
    public final int computeScrollDeltaToGetChildRectOnScreen(Rect r) {
        if (!FeatureFlags.useCustomScrolling) {
            return super.computeScrollDeltaToGetChildRectOnScreen(r);
        }

        return computeScrollDelta(r, content);
    }

    // Horizontal scroll needed to bring the rect into view; 0 when it is already fully visible.
    public final int computeScrollDelta(Rect r, View child) {
        int scrollX = getScrollX();
        int viewWidth = getWidth() + scrollX;
        // The rectangle is in the child's coordinates; adding the child's left and top puts it in
        // this view's scrolled content coordinates.
        int left = r.left + child.getLeft();
        int right = r.right + child.getLeft();
        int top = r.top + child.getTop();

        // lastTop is updated on every call, even one that returns 0, so each request sets the
        // direction the next request uses.
        boolean scrollingUp = top < lastTop;
        lastTop = top;

        // A negative scrollLeft means the rectangle starts left of the visible window; a positive
        // scrollRight means it ends past the right edge.
        int scrollLeft = left - scrollX;
        int scrollRight = right - viewWidth;

        int layoutDirection = getLayoutDirection();
        Configuration config = getResources().getConfiguration();
        boolean isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
                || config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        int rectWidth = right - left;
        int viewWidthSize = getWidth();
        boolean isRectWiderThanView = rectWidth > viewWidthSize;
        // With scrollX 100 and width 300, the visible span is 100 to 400, so a rectangle from 150
        // to 350 gives a delta of 0.
        boolean isRectFullyVisible = left >= scrollX && right <= viewWidth;

        int recs;
        if (!isRectFullyVisible) {
            // A rectangle wider than the view can't fit, so the edge it aligns to depends on
            // direction and on RTL.
            if (isRectWiderThanView) {
                if (isRtl) {
                    recs = scrollingUp ? scrollLeft : scrollRight;
                } else {
                    recs = scrollingUp ? scrollRight : scrollLeft;
                }
            } else if (isRtl) {
                if (scrollingUp) {
                    recs = scrollLeft <= 0 ? scrollRight : scrollLeft;
                } else {
                    recs = scrollRight < 0 ? scrollRight : scrollLeft;
                }
            } else if (scrollingUp) {
                recs = scrollRight < 0 ? scrollRight : scrollLeft;
            } else {
                // Left-to-right, not moving up: with scrollX 100, width 300 and a rectangle from
                // 450 to 550, scrollLeft is 350 and the delta is 350.
                recs = scrollLeft <= 0 ? scrollRight : scrollLeft;
            }
        } else {
            recs = 0;
        }

        return recs;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // The handler gets the event before super, even when scrollEnabled is false, because this
        // method never checks that flag.
        TouchHandlerHolder tr = touchHandler;
        if (tr != null) {
            DispatchArgs args = tr.dispatchArgs;
            if (args != null) {
                TouchDispatcher.dispatch(args, this, ev);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        if (scrollTracker != null) {
            // The tracker is notified after every completed draw.
            scrollTracker.onDraw(this);
        }
    }

    @Override
    public final void fling(int velocityX) {
        super.fling(velocityX);
        if (scrollTracker != null) {
            // The fling has already started in super before the tracker is marked as flinging.
            scrollTracker.flinging = true;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            // When scrolling is disabled it never intercepts, so children keep their touch
            // streams.
            return false;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content is forced to its fixed size, while this view takes the parent's sizes as
        // given, whatever the spec modes.
        int fixedWidthSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
        int fixedHeightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
        content.measure(fixedWidthSpec, fixedHeightSpec);

        int finalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int finalHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(finalWidth, finalHeight);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Reporting needs scrollState; lastScrollX is refreshed even when there is no reporter.
        if (scrollState != null) {
            ScrollEventHandler handler = scrollReporter;
            if (handler != null) {
                int scrollX = getScrollX();
                int previousScroll = scrollState.lastScrollX;
                CommandExecutor executor = handler.executor;
                CommandProvider status = handler.commandProvider;
                ComponentModel model = handler.model;
                float scaleFactor = handler.scale;
                View scrollChild = getChildAt(0);

                CommandOuterClass$Command command = status.getCommand();
                // The handler's model must be a ScrollableProps, or this cast throws.
                ActionConfig actionConfig = ((ScrollableProps) model).actionConfig;
                TrackingData trackingData = ((ScrollableProps) model).trackingData;

                ViewBoundsBuilder boundsBuilder = new ViewBoundsBuilder(ViewBoundsProto.DEFAULT_INSTANCE);
                boundsBuilder.copyOnWrite();
                ViewBoundsProto boundsProto = (ViewBoundsProto) boundsBuilder.instance;
                boundsProto.bitField |= 1;
                // Pixels are divided by scale before reporting; a scrollX of 300 at scale 2 is
                // reported as 150.
                boundsProto.scrollX = scrollX / scaleFactor;
                ViewBoundsProto boundsBuilt = (ViewBoundsProto) boundsBuilder.build();

                ViewSizeBuilder sizeBuilder = new ViewSizeBuilder(ViewSizeProto.DEFAULT_INSTANCE);
                // Sizes come from the first child's measured size, so a child must be attached.
                float sizeHeight = scrollChild.getMeasuredHeight() / scaleFactor;

                sizeBuilder.copyOnWrite();
                ViewSizeProto sizeProto = (ViewSizeProto) sizeBuilder.instance;
                // Bit 2 marks height as set and bit 1 marks width; each field is flagged as it is
                // written.
                sizeProto.bitField |= 2;
                sizeProto.height = sizeHeight;

                float sizeWidth = scrollChild.getMeasuredWidth() / scaleFactor;
                sizeBuilder.copyOnWrite();
                ViewSizeProto sizeProtoWidth = (ViewSizeProto) sizeBuilder.instance;
                sizeProtoWidth.bitField |= 1;
                sizeProtoWidth.width = sizeWidth;

                LayoutUtil.reportScroll(this, executor, command, actionConfig, trackingData, boundsBuilt, (ViewSizeProto) sizeBuilder.build(), scaleFactor);
            }

            scrollState.lastScrollX = getScrollX();
        }

        if (scrollTracker != null) {
            // A scroll change while no touch is active and no scroll has begun sends state 0 once,
            // then scrollStarted suppresses repeats.
            if (!scrollTracker.scrollStarted && !scrollTracker.touchActive) {
                scrollTracker.scrollStarted = true;
                ScrollEventConfig config = scrollTracker.listener;
                if (config != null) {
                    config.onScrollStateChanged(this, 0);
                }
            }
            scrollTracker.scrolled = true;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            // When disabled, the touch is neither consumed nor passed to the tracker.
            return false;
        }

        boolean result = super.onTouchEvent(ev);
        if (scrollTracker != null) {
            // The tracker runs after super, so it sees the scroll state this event has already
            // produced.
            scrollTracker.handleTouch(ev, this);
        }

        return result;
    }

    @Override
    public final boolean performAccessibilityAction(int action, Bundle arguments) {
        if (!FeatureFlags.useCustomScrolling) {
            return super.performAccessibilityAction(action, arguments);
        }

        boolean outcome = false;
        // When scrolling is disabled every action returns false, even actions that are not scroll
        // actions.
        if (scrollEnabled) {
            // A page is the width inside the padding. Width 400 with 20 padding on each side gives
            // 360; content 1000 wide gives a maxScrollX of 640.
            int availableWidth = (getWidth() - getPaddingLeft()) - getPaddingRight();
            int maxScrollX = Math.max(0, content.getWidth() - availableWidth);

            // RTL swaps the directions, so forward moves toward smaller scrollX.
            boolean isRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                    || getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

            int targetScrollX;
            switch (action) {
                case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
                case android.R.id.accessibilityActionScrollRight:
                    targetScrollX = isRtl ? Math.max(0, getScrollX() - availableWidth)
                            : Math.min(getScrollX() + availableWidth, maxScrollX);

                    // At an end the target equals the current scroll, so nothing moves and false
                    // is returned.
                    if (targetScrollX != getScrollX()) {
                        smoothScrollTo(targetScrollX, 0);
                        outcome = true;
                    }
                    break;

                case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                case android.R.id.accessibilityActionScrollLeft:
                    targetScrollX = isRtl ? Math.min(getScrollX() + availableWidth, maxScrollX)
                            : Math.max(0, getScrollX() - availableWidth);

                    if (targetScrollX != getScrollX()) {
                        smoothScrollTo(targetScrollX, 0);
                        outcome = true;
                    }
                    break;

                default:
                    // Actions other than page scrolls always go to the platform implementation.
                    return super.performAccessibilityAction(action, arguments);
            }
        }

        return outcome;
    }

    @Override
    public final boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        if (!FeatureFlags.useCustomScrolling) {
            return super.requestChildRectangleOnScreen(child, rect, immediate);
        }

        // A non-zero delta is applied here, instantly or animated depending on immediate, and the
        // request counts as handled.
        int delta = computeScrollDelta(rect, child);
        if (delta != 0) {
            if (immediate) {
                scrollBy(delta, 0);
            } else {
                smoothScrollBy(delta, 0);
            }
            return true;
        }

        // With no delta, the platform handles the request as usual.
        return super.requestChildRectangleOnScreen(child, rect, immediate);
    }
}
