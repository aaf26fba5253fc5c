/*
 * Hosts a ripple drawable in a view that measures as zero-sized and whose frame is set by hand.
 * The ripple's state, radius, color and bounds are driven directly rather than through normal
 * layout and drawable-state refresh. updatePressedState switches between the pressed and empty
 * states and defers very quick releases. clearPressState tears the ripple down, and draw calls it
 * once the view is detached. Invalidation requests from the drawable go to invalidateCallback
 * instead of to the view.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * A View that owns a ripple drawable and applies press state, color, radius and bounds to it.
 *
 * <p>A release arriving less than 5 ms after the previous state change is applied 50 ms later by a
 * {@link PendingPress}.
 */
public final class PressFeedbackView extends View {
    public Runnable pendingPress;
    public BrushInput invalidateCallback;
    /**
     * Animation-clock time in milliseconds of the last updatePressedState call, whether that call
     * was applied or deferred. While it is null, the delta is measured from zero and so never
     * falls under 5 ms.
     */
    public Long lastPressTime;
    public Boolean pressed;
    public PressRippleDrawable rippleDrawable;
    public static final int[] STATE_PRESSED_ENABLED =
            new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled};
    /**
     * Empty state set used for a release, for clearing, and for a release that is not deferred.
     */
    public static final int[] STATE_NONE = new int[0];

    public PressFeedbackView(Context context) {
        super(context);
    }

    @Override
    public final void refreshDrawableState() {
        // no-op: drawable state is set explicitly by updatePressedState and clearPressState.
    }

    @Override
    public final void draw(Canvas canvas) {
        if (!isAttachedToWindow()) {
            clearPressState();
        } else {
            super.draw(canvas);
        }
    }

    /**
     * Nulls the callback first so that invalidations raised while the ripple resets are dropped. A
     * pending deferred release is unposted and run at once; the empty state is set here only when
     * none is pending. The ripple is then hidden and its scheduled callbacks are removed.
     */
    public final void clearPressState() {
        invalidateCallback = null;
        if (pendingPress != null) {
            removeCallbacks(pendingPress);
            pendingPress.run();
        } else if (rippleDrawable != null) {
            rippleDrawable.setState(STATE_NONE);
        }
        if (rippleDrawable != null) {
            rippleDrawable.setVisible(false, false);
            unscheduleDrawable(rippleDrawable);
        }
    }

    /**
     * Does nothing while there is no ripple. Alpha is capped at 1 but not floored. The color state
     * list is rebuilt, and the stored ColorValue replaced, only when the alpha-adjusted color
     * differs from the stored one.
     */
    public final void updateRipple(float alpha, int radiusPx, long size, long color) {
        if (rippleDrawable != null) {
            if (rippleDrawable.getRadius() != radiusPx) {
                rippleDrawable.setRadius(radiusPx);
            }
            long colorWithAlpha = ColorValue.withAlpha(color, alpha > 1.0f ? 1.0f : alpha);
            ColorValue colorState = rippleDrawable.color;
            boolean colorChanged =
                    colorState == null || !LongUtil.isEqual(colorState.value, colorWithAlpha);
            if (colorChanged) {
                rippleDrawable.color = ColorValue.of(colorWithAlpha);
                rippleDrawable.setColor(
                        ColorStateList.valueOf(ColorConversions.toArgbInt(colorWithAlpha)));
            }
            // The size is packed as two floats: width in the high 32 bits, height in the low.
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
            int intLeft = 0;
            int intTop = 0;
            Rect intBounds =
                    new Rect(
                            intLeft,
                            intTop,
                            FloatToIntRounding.round(width),
                            FloatToIntRounding.round(height));
            // onLayout is empty and onMeasure reports 0x0, so the view's frame is set here to
            // match the ripple bounds, anchored at the origin. For example, a size packing 48.0
            // and 32.0 gives a frame and ripple bounds of (0, 0, 48, 32).
            setLeft(intBounds.left);
            setTop(intBounds.top);
            setRight(intBounds.right);
            setBottom(intBounds.bottom);
            rippleDrawable.setBounds(intBounds);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {}

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // The View implementation is not called, so the drawable's invalidations reach only the
        // callback and are dropped while it is null.
        BrushInput cb = this.invalidateCallback;
        if (cb != null) {
            cb.onInvalidate();
        }
    }

    public final void updatePressedState(boolean pressed) {
        long currentTimeMs = AnimationUtils.currentAnimationTimeMillis();

        // An earlier deferred release is flushed synchronously first, so it cannot fire after a
        // newer state.
        if (pendingPress != null) {
            removeCallbacks(pendingPress);
            pendingPress.run();
        }

        long currentPressDeltaMs =
                currentTimeMs - (lastPressTime != null ? lastPressTime.longValue() : 0);

        int[] states;
        if (pressed) {
            states = STATE_PRESSED_ENABLED;
        } else if (currentPressDeltaMs < 5) {
            PendingPress deferred = new PendingPress();
            deferred.owner = this;
            pendingPress = deferred;
            postDelayed(deferred, 50);
            lastPressTime = currentTimeMs;
            return;
        } else {
            states = STATE_NONE;
        }
        if (rippleDrawable != null) {
            rippleDrawable.setState(states);
        }
        lastPressTime = currentTimeMs;
    }
}
