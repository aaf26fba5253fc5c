/*
 * Focusable root FrameLayout for a feed that reports its view events to a FeedRefreshController
 * owner. A finished draw sets the owner's hasDrawn flag. A touch-down records the touch point and
 * takes focus, and interception blocks children in some owner states. Size and configuration
 * changes refresh the owner's padding policy. Size changes can also update containment and the
 * scroll-to-top button. Measure, layout and draw each run inside a scoped trace event that is
 * closed on both success and failure.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;

import org.chromium.base.TraceEvent;
import org.chromium.ui.base.DeviceFormFactor;

public final class RootFrameLayout extends FrameLayout {
    /**
     * Every callback reads or writes owner's state, so owner and its collaborators must be set up
     * before events arrive.
     */
    public final FeedRefreshController owner;

    public RootFrameLayout(FeedRefreshController feedRefreshController, Context context) {
        super(context);
        this.owner = feedRefreshController;
        // Focusable in touch mode so that the requestFocus call on a touch-down can take focus.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override // android.view.ViewGroup
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Set only after children draw without throwing, so hasDrawn turns true only after a
        // completed dispatch.
        owner.hasDrawn = true;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        FeedRefreshController controller = owner;
        Point point = controller.tabProvider.touchPoint;
        // The coordinates are relative to this view and rounded to whole pixels, and they are
        // written into the shared touchPoint object.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = Math.round(motionEvent.getX());
            point.y = Math.round(motionEvent.getY());
        }
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            requestFocus();
        }
        // Intercepts when the superclass does, when a feed stream holder exists with child touch
        // disabled, or when an overlay panel is showing and either there is no tab or
        // DeviceFormFactor.c is false for tab.f0().
        return super.onInterceptTouchEvent(motionEvent)
                || (controller.feedStreamHolder != null
                && !controller.feedStreamHolder.childTouchEnabled)
                || ((controller.tabProvider.tab == null
                || !DeviceFormFactor.c(controller.tabProvider.tab.f0()))
                && controller.tabProvider.overlayPanel != null
                && controller.tabProvider.overlayPanel.isShowing);
    }

    @Override // android.view.View
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Unlike onSizeChanged, this path calls paddingPolicy.update without a null check.
        this.owner.paddingPolicy.update();
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Touches the feature map holder so that it is initialized before the flag lookup.
        FeatureMap featureMap = FeatureMaps.DEFAULT;
        // With FeedContainment on, a mode 1 ViewTask is posted to the recycler's message queue to
        // run later, while updateContainment runs at once.
        if (FeatureList.flagsInstance.isEnabled("FeedContainment")) {
            final View recyclerView = owner.recyclerView;
            Objects.requireNonNull(recyclerView);
            ViewTask viewTask = new ViewTask((byte) 1);
            viewTask.view = recyclerView;
            recyclerView.post(viewTask);
            owner.updateContainment();
        }
        FeedRefreshController controller = owner;
        if (controller.isAttached) {
            // The scroll-to-top button is VISIBLE only when the recycler's left padding reaches
            // the dimension resource, and GONE otherwise. This is skipped while the owner is not
            // attached.
            controller.scrollToTopButton.setVisibility(
                    controller.recyclerView.getPaddingLeft() >=
                            controller
                                    .activity
                                    .getResources()
                                    .getDimensionPixelSize(2131233231) ?
                            View.VISIBLE : View.GONE
            );
        }
        // The padding policy is refreshed last, after the button visibility, and only when one is
        // set.
        ViewHost viewHost = owner.paddingPolicy;
        if (viewHost != null) {
            viewHost.update();
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The trace event is closed on both paths; a failure to close during an exception is
        // swallowed so the measure error propagates.
        TraceEvent event = TraceEvent.scoped("Feed.RootView.onMeasure", null);
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Throwable th) {
            if (event != null) {
                try {
                    event.close();
                } catch (Throwable th2) {
                    // Ignored so that the original failure is rethrown.
                }
            }
            throw th;
        }
        if (event != null) {
            event.close();
        }
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // The same trace pattern as onMeasure, under the onLayout label.
        TraceEvent event = TraceEvent.scoped("Feed.RootView.onLayout", null);
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (Throwable th) {
            if (event != null) {
                try {
                    event.close();
                } catch (Throwable th2) {
                    // Ignored so that the original failure is rethrown.
                }
            }
            throw th;
        }
        if (event != null) {
            event.close();
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        // The same trace pattern as onMeasure, under the onDraw label.
        TraceEvent event =
                TraceEvent.scoped(
                        "Feed.RootView.onDraw",
                        null
                );
        try {
            super.onDraw(canvas);
        } catch (Throwable th) {
            if (event != null) {
                try {
                    event.close();
                } catch (Throwable th2) {
                    // Ignored so that the original failure is rethrown.
                }
            }
            throw th;
        }
        if (event != null) {
            event.close();
        }
    }
}
