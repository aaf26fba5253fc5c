/*
 * Draws an animated rounded-rectangle ring: a sweep-gradient stroke along the bounds and a blurred
 * stroke inset by the stroke width. The constructor builds a 900 ms ObjectAnimator that drives a
 * rotation property, given both paints and the outer rect, from 0 to 160, and the blur width
 * through keyframes. Both paints start fully transparent, so nothing shows until their alpha is
 * raised.
 */
package unnamed;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

public final class RingDrawable extends Drawable {
  public final float strokeWidth;
  public final Paint strokePaint;
  public final Paint blurPaint;
  public final Rect outerRect;
  public final RectF outerRectF;
  public final Rect innerRect;
  public final RectF innerRectF;
  public float blurWidth;
  public float radius;
  public final ObjectAnimator animator;

  public RingDrawable(float radius, float strokeWidth, float blurRadius) {
    // Flag 1 is Paint.ANTI_ALIAS_FLAG, for both paints.
    this.strokePaint = new Paint(1);
    this.blurPaint = new Paint(1);
    this.outerRect = new Rect();
    this.outerRectF = new RectF();
    this.innerRect = new Rect();
    this.innerRectF = new RectF();
    PropertyValuesHolder[] values = new PropertyValuesHolder[2];
    BlurWidthProperty animationProperty =
        new BlurWidthProperty(this);
    this.radius = radius;
    this.strokeWidth = strokeWidth;
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setStrokeWidth(strokeWidth);
    // The blur starts at 0.001 rather than 0 because BlurMaskFilter needs a positive radius; the
    // keyframes also begin and end at that value.
    this.blurWidth = 0.001f;
    this.blurPaint.setStyle(Paint.Style.STROKE);
    this.blurPaint.setStrokeWidth(this.blurWidth);
    this.blurPaint.setMaskFilter(new BlurMaskFilter(this.blurWidth, BlurMaskFilter.Blur.NORMAL));
    this.strokePaint.setAlpha(0);
    this.blurPaint.setAlpha(0);
    // The gradient is centered on the canvas origin (0, 0), not on the bounds.
    this.strokePaint.setShader(
        new SweepGradient(0.0f, 0.0f, AnimationConstants.COLORS, AnimationConstants.STOPS));
    RingHolder itemPosition =
        new RingHolder();
    itemPosition.owner = this;
    SpinnerRotationProperty rotation =
        new SpinnerRotationProperty(
            this.strokePaint,
            this.blurPaint,
            this.outerRect,
            itemPosition,
            0.0f,
            160.0f);
    // Blur width rises from 0.001 to blurRadius in the first 11% of the run, about 99 ms of 900,
    // then falls back to 0.001 by the end.
    PropertyValuesHolder blurWidthFloatHolder =
        PropertyValuesHolder.ofKeyframe(
            animationProperty,
            Keyframe.ofFloat(0.0f, 0.001f),
            Keyframe.ofFloat(0.11f, blurRadius),
            Keyframe.ofFloat(1.0f, 0.001f));
    values[0] = PropertyValuesHolder.ofFloat(rotation, 0.0f, 160.0f);
    values[1] = blurWidthFloatHolder;
    this.animator = ObjectAnimator.ofPropertyValuesHolder(this, values);
    this.animator.setDuration(900L);
    this.animator.setInterpolator(AnimationConstants.INTERPOLATOR);
  }

  @Override
  public void draw(Canvas canvas) {
    // The inner corner radius shrinks by the stroke width so the blurred curve follows the outer
    // ring; e.g. radius 12 and stroke 2 give inner corners of 10.
    canvas.drawRoundRect(this.innerRectF, this.radius - this.strokeWidth, this.radius - this.strokeWidth, this.blurPaint);
    canvas.drawRoundRect(this.outerRectF, this.radius, this.radius, this.strokePaint);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    this.outerRect.set(bounds);
    this.outerRectF.set(this.outerRect);
    this.innerRect.set(bounds);
    // The inset is truncated to whole pixels: bounds 0,0,100,40 with stroke 2.5 give an inner rect
    // of 2,2,98,38.
    this.innerRect.inset((int) this.strokeWidth, (int) this.strokeWidth);
    this.innerRectF.set(this.innerRect);
  }

  @Override
  public void setAlpha(int alpha) {
    // Only the stroke paint takes the alpha and color filter; the blur paint keeps its own.
    this.strokePaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    this.strokePaint.setColorFilter(colorFilter);
  }
}
