/*
 * Draws an animated spinner and leaves the painting to a SpinnerPainter. Colour, start time,
 * interpolator and painter live in a SpinnerState, which also serves as the constant state. start
 * marks the spinner running, records a start time once and runs the frame callback, or reschedules
 * the callback 16 ms ahead if it is already running. stop clears the running flag and the start
 * time and cancels the callback. Alpha is kept in the top byte of the state's colour, and bounds
 * are shrunk by a padding rect before reaching Drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class SpinnerDrawable extends Drawable implements Animatable {

    public static final boolean $assertionsOff;
    public final SpinnerListener mListener;
    public boolean mRunning;
    /**
     * Copy of the state's start time, taken when an animation begins from a cleared state; stop
     * does not reset it.
     */
    public long mStartTime;
    public SpinnerState mState;
    public final Rect mPadding;
    /**
     * mBounds keeps the bounds as requested, and mInsetBounds keeps them minus padding; only the
     * inset rect reaches Drawable.setBounds.
     */
    public final Rect mBounds;
    public final Rect mInsetBounds;
    public final Paint mPaint;
    /**
     * Set once mutate has given this drawable its own state, so later calls return without copying
     * again.
     */
    public boolean mMutated;
    /**
     * Created in the constructor with a reference back to this drawable; start either runs it or
     * reschedules it.
     */
    public final Runnable mFrameCallback;

    static {
        $assertionsOff = false;
    }

    public SpinnerDrawable(Context context, Interpolator interpolator, SpinnerPainter painter, SpinnerListener listener) {
        this(createState(interpolator, painter), listener);
        // The colour is applied after the state exists, because updateColor writes into mState.
        updateColor(context, false);
    }

    public SpinnerDrawable(SpinnerState state, SpinnerListener listener) {
        SpinnerFrameCallback frameCallback = new SpinnerFrameCallback();
        frameCallback.drawable = this;
        this.mFrameCallback = frameCallback;
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mPadding = new Rect();
        this.mBounds = new Rect();
        this.mInsetBounds = new Rect();
        this.mState = state;
        this.mListener = listener;
    }

    private static SpinnerState createState(Interpolator interpolator, SpinnerPainter painter) {
        SpinnerState state = new SpinnerState();
        InterpolatorHolder holder = new InterpolatorHolder();
        holder.interpolator = interpolator;
        state.interpolatorHolder = holder;
        state.painter = painter;
        return state;
    }

    /**
     * Builds a spinner whose painter takes its bounds from the provider. It uses an ease curve, a
     * default listener when none is given, and an alpha of 76 out of 255.
     */
    public static SpinnerDrawable createTextBoundsProvider(Context context, SpinnerBoundsProvider provider, SpinnerListener listener) {
        ProvidedBoundsPainter painter = new ProvidedBoundsPainter();
        painter.provider = provider;
        SpinnerDrawable drawable = new SpinnerDrawable(context, new PathInterpolator(0.8f, 0f, 0.6f, 1f), painter, listener != null ? listener : new DefaultSpinnerListener());
        int alpha = 76;
        drawable.setAlpha(alpha);
        return drawable;
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        this.mPadding.set(left, top, right, bottom);
        // Reapplies the last bounds so the new padding takes effect; this is skipped while the
        // bounds are empty.
        if(!this.mBounds.isEmpty()) {
            this.setBounds(this.mBounds);
        }
    }

    public final void updateColor(Context context, boolean forceNonActive) {
        int color;
        // forceNonActive picks a fixed colour resource instead of the theme default.
        if(forceNonActive) {
            color = context.getColor(2131165500);
        }
        else {
            color = ThemeColors.getDefaultColor(context);
        }

        // The current alpha is read before the base colour changes and applied again afterwards,
        // so a colour change keeps the spinner's transparency.
        if(this.mState.baseColor != color) {
            int alpha = this.getAlpha();
            SpinnerState state = this.mState;
            state.baseColor = color;
            state.color = color;
            this.setAlpha(alpha);
            this.invalidateSelf();
        }
    }

    @Override
    public final void draw(Canvas targetCanvas) {
        // The paint colour is refreshed from the state on every draw, because setAlpha and
        // updateColor change only the state.
        int color = this.mState.color;
        this.mPaint.setColor(color);
        SpinnerState state = this.mState;
        state.painter.draw(this, this.mPaint, targetCanvas, state.drawData);
    }

    @Override
    public final int getAlpha() {
        // Alpha is the colour's top byte; the unsigned shift keeps it in 0 to 255.
        return this.mState.color >>> 24;
    }

    @Override
    public final ConstantState getConstantState() {
        return this.mState;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final boolean isRunning() {
        return this.mRunning;
    }

    @Override
    public final Drawable mutate() {
        // Copies the state once, so later changes stop affecting drawables that share the
        // original; the interpolator holder and painter objects stay shared.
        if(!this.mMutated && super.mutate() == this) {
            SpinnerState oldState = this.mState;
            SpinnerState newState = new SpinnerState();
            newState.color = oldState.color;
            newState.baseColor = oldState.baseColor;
            newState.startTime = oldState.startTime;
            newState.interpolatorHolder = oldState.interpolatorHolder;
            newState.painter = oldState.painter;
            this.mState = newState;
            this.mMutated = true;
        }

        return this;
    }

    @Override
    public final void setAlpha(int alpha) {
        SpinnerState state = this.mState;
        // Scales the base color's own alpha by the requested alpha, keeping its RGB part.
        int modColor = (((state.baseColor >>> 0x18) * (alpha + (alpha >> 7)) >> 8) << 0x18) | ((state.baseColor << 0x8) >>> 0x8);
        // Example: base alpha 255 with alpha 255 gives 255 * 256 >> 8 = 255, while alpha 76 gives
        // 19380 >> 8 = 75; the alpha >> 7 term lets 255 keep full opacity. The drawable is
        // invalidated only when the colour actually changes.
        if(state.color != modColor) {
            state.color = modColor;
            this.invalidateSelf();
        }
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        // The requested bounds are stored first so setPadding can reapply them.
        this.mBounds.set(left, top, right, bottom);
        int insetLeft = left + this.mPadding.left;
        int insetTop = top + this.mPadding.top;
        int insetRight = right - this.mPadding.right;
        int insetBottom = bottom - this.mPadding.bottom;
        this.mInsetBounds.set(insetLeft, insetTop, insetRight, insetBottom);
        super.setBounds(this.mInsetBounds.left, this.mInsetBounds.top, this.mInsetBounds.right, this.mInsetBounds.bottom);
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        this.mPaint.setColorFilter(filter);
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        // A hidden spinner always stops; a visible one starts when its visibility changed or a
        // restart is asked for.
        boolean flag = super.setVisible(visible, restart);
        if(!visible) {
            this.stop();
        }
        else if(flag || restart) {
            this.start();
        }

        return flag;
    }

    @Override
    public final void start() {
        // Already running: the pending frame is cancelled and scheduled again 16 ms from now,
        // about one frame at 60 Hz.
        if(this.mRunning) {
            this.unscheduleSelf(this.mFrameCallback);
            this.scheduleSelf(this.mFrameCallback, SystemClock.uptimeMillis() + 16);
        }
        else {
            this.mRunning = true;
            // A zero start time means the state has no animation in progress, so a fresh time is
            // recorded; otherwise the existing time is kept.
            if(this.mState.startTime == 0) {
                this.mState.startTime = SystemClock.uptimeMillis();
                this.mStartTime = this.mState.startTime;
            }

            // Runs the first frame at once instead of waiting for a schedule.
            this.mFrameCallback.run();
        }
    }

    @Override
    public final void stop() {
        this.mRunning = false;
        // Resetting startTime makes the next start record a new time.
        this.mState.startTime = 0;
        this.unscheduleSelf(this.mFrameCallback);
    }
}
