/*
 * A NestedScrollView that owns one inner view and reports its activity to optional collaborators
 * held in public fields. Drawing, scrolling, touch handling and q(int) notify scrollCallbacks
 * after the superclass has done its work. Scroll changes also copy the vertical offset into
 * scrollState, and an interceptor can claim touch events before the default logic runs. Any
 * collaborator left null is skipped.
 */
package zzz.com.facebook.litho.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import java.util.List;

import unnamed.TG2;
import unnamed.j41;
import unnamed.tL3;
import unnamed.uL3;
import unnamed.zv1;

/**
 * NestedScrollView hosting a single child view that forwards scroll and touch events
 * to its optional listeners.
 */
public class LithoScrollView extends NestedScrollView implements j41 {

    public TG2 scrollCallbacks;
    public uL3 scrollState;
    public tL3 interceptor;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    public boolean autoRefresh;

    public final zv1 childView;

    public LithoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The inner view is built here and added as the only child, since a NestedScrollView
        // accepts just one direct child.
        childView = new zv1(context);
        addView(childView);
    }

    @Override
    public void d(List infos) {
        infos.add(childView);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return m0.a(velocityX, velocityY, true);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (scrollCallbacks != null) {
            scrollCallbacks.a();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean consume = interceptor != null && interceptor.a(this, ev);
        // The interceptor takes precedence over the default interception logic.
        if (consume) {
            return true;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // When autoRefresh is set, the inner view is refreshed on each scroll change before the
        // scroll state and callbacks are told of it.
        if (this.autoRefresh) {
            this.childView.E();
        }
        if (this.scrollState != null) {
            // Stores the current vertical offset, so scrolling to 240 px stores 240.
            this.scrollState.a = getScrollY();
        }
        if (this.scrollCallbacks != null) {
            this.scrollCallbacks.b();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The superclass handles the event first and its result is returned unchanged; the
        // callbacks only observe the event.
        boolean handled = super.onTouchEvent(ev);
        if (this.scrollCallbacks != null) {
            this.scrollCallbacks.c(ev);
        }
        return handled;
    }

    /**
     * Forwards to the superclass and flags the scroll callbacks afterwards.
     */
    @Override
    public void q(int y) {
        super.q(y);
        if (this.scrollCallbacks != null) {
            this.scrollCallbacks.d = true;
        }
    }

}
