/*
 * Wraps exactly one child, added in the constructor, and makes the child fill the wrapper.
 * Measuring, layout and layout params all go to that child at index 0. Layout-param checks and
 * creation go to the host object. Touch and generic motion events are consumed whenever the host's
 * consumesTouch flag is set.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class DelegatingViewGroup extends ViewGroup {
    public final SettingsActivityHost delegate;

    public DelegatingViewGroup(SettingsActivityHost provider, View child) {
        super(child.getContext());
        this.delegate = provider;
        addView(child);
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return delegate.checkLayoutParams(p);
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return delegate.generateDefaultLayoutParams();
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return delegate.generateLayoutParams(p);
    }

    /**
     * Reports the child's params, so a parent reading this wrapper sees the child's params.
     */
    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        return getChildAt(0).getLayoutParams();
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        return delegate.consumesTouch;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // The bounds are turned into local coordinates: l=10, r=110, t=0, b=50 lays the child out
        // at 0,0 with size 100 by 50.
        getChildAt(0).layout(0, 0, r - l, b - t);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        // The parent's specs go to the child unchanged, so the wrapper takes on exactly the
        // child's measured size.
        child.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(child.getMeasuredWidth(), child.getMeasuredHeight());
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return delegate.consumesTouch;
    }

    @Override
    public final void setLayoutParams(ViewGroup.LayoutParams params) {
        // Params go to the child, and super.setLayoutParams is never called.
        getChildAt(0).setLayoutParams(params);
    }
}
