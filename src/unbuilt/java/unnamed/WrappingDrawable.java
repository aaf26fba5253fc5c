/*
 * Draws one inner drawable shifted to this drawable's bounds, optionally clipped and transformed
 * by a ClippingMatrix. setWrapped swaps the inner drawable, moving visibility and the callback
 * across, so the inner drawable's invalidate and schedule requests come back through this wrapper.
 * Most getters and setters forward when something is wrapped and fall back to -1, null, false or
 * nothing otherwise. Touch input sets the inner drawable's hotspot in the same shifted coordinates
 * that draw uses.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

/**
 * Drawable that wraps another drawable. All calls will be delegated to the wrapped drawable. Only
 * supports one wrapped drawable (or none) at a time. On top of regular wrapping, supports applying
 * an arbitrary set of transformations to the wrapped drawable through a {@link ClippingMatrix}.
 */
public final class WrappingDrawable extends Drawable
    implements Drawable.Callback, MotionEventHandler {
  public Drawable wrapped;
  public ClippingMatrix matrix;
  public boolean clipToBounds;

  /**
   * Sets the wrapped drawable. A {@link ClippingMatrix} can also be passed to transform or clip the
   * drawable.
   */
  public final void setWrapped(Drawable wrapped, ClippingMatrix matrix) {
    // Passing the drawable that is already wrapped does nothing, so its matrix is not replaced
    // either.
    if (this.wrapped != wrapped) {
      if (this.wrapped != null) {
        // Hide the previously wrapped drawable before releasing it.
        setWrappedVisible(false, false);
        // Detaching the callback stops the released drawable from invalidating or scheduling
        // through this wrapper.
        this.wrapped.setCallback(null);
      }
      this.wrapped = wrapped;
      if (this.wrapped != null) {
        // The new drawable takes this wrapper's current visibility without restarting its
        // animations.
        setWrappedVisible(isVisible(), false);
        this.wrapped.setCallback(this);
      }
      this.matrix = matrix;
      // Clipping is on when the matrix asks for it, or whenever the wrapped drawable is an
      // InsetDrawable, whatever the matrix says.
      this.clipToBounds = (matrix != null && matrix.clipToBounds) || this.wrapped instanceof InsetDrawable;
      invalidateSelf();
    }
  }

  /** Wrap {@link Drawable#setVisible} but hide apparent {@link NullPointerException}. */
  public final void setWrappedVisible(boolean visible, boolean restart) {
    // Calls setVisible only when the visibility actually differs.
    if (wrapped != null && wrapped.isVisible() != visible) {
      try {
        wrapped.setVisible(visible, restart);
      } catch (NullPointerException e) {
        // Swallow the exception to prevent crashes.
      }
    }
  }

  @Override
  public final void draw(Canvas canvas) {
    if (wrapped != null) {
      Rect r = getBounds();
      // Restoring to this save count undoes the translate, clip and concat, so later drawing on
      // the canvas is unaffected.
      int wrappedSaveCount = canvas.save();
      // Moves the origin to the bounds' top-left; with bounds (10,20)-(110,70) the clip becomes
      // 0,0-100,50 and the matrix applies in that local space.
      canvas.translate(r.left, r.top);
      if (clipToBounds) {
        canvas.clipRect(0, 0, r.width(), r.height());
      }
      if (matrix != null) {
        canvas.concat(matrix);
      }
      wrapped.draw(canvas);
      canvas.restoreToCount(wrappedSaveCount);
    }
  }

  @Override
  public final int getChangingConfigurations() {
    return wrapped == null ? -1 : wrapped.getChangingConfigurations();
  }

  @Override
  public final Drawable getCurrent() {
    return wrapped == null ? null : wrapped.getCurrent();
  }

  @Override
  public final int getIntrinsicHeight() {
    // -1 is the Drawable value for having no intrinsic size.
    return wrapped == null ? -1 : wrapped.getIntrinsicHeight();
  }

  @Override
  public final int getIntrinsicWidth() {
    return wrapped == null ? -1 : wrapped.getIntrinsicWidth();
  }

  @Override
  public final int getMinimumHeight() {
    return wrapped == null ? -1 : wrapped.getMinimumHeight();
  }

  @Override
  public final int getMinimumWidth() {
    return wrapped == null ? -1 : wrapped.getMinimumWidth();
  }

  @Override
  public final int getOpacity() {
    return wrapped == null ? -1 : wrapped.getOpacity();
  }

  @Override
  public final boolean getPadding(final Rect padding) {
    return wrapped != null && wrapped.getPadding(padding);
  }

  @Override
  public final int[] getState() {
    return wrapped == null ? null : wrapped.getState();
  }

  @Override
  public final Region getTransparentRegion() {
    return wrapped == null ? null : wrapped.getTransparentRegion();
  }

  @Override
  public final void invalidateDrawable(Drawable who) {
    // Any inner invalidation becomes an invalidation of this wrapper, whichever drawable asked.
    invalidateSelf();
  }

  @Override
  public final boolean isStateful() {
    return wrapped != null && wrapped.isStateful();
  }

  @Override
  public final boolean onLevelChange(int level) {
    return wrapped != null && wrapped.setLevel(level);
  }

  @Override
  public final void scheduleDrawable(Drawable who, Runnable what, long when) {
    // Forwarded as this wrapper's own schedule, so the host sees only one drawable.
    scheduleSelf(what, when);
  }

  @Override
  public final void setAlpha(int alpha) {
    if (wrapped != null) {
      wrapped.setAlpha(alpha);
    }
  }

  @Override
  public final void setChangingConfigurations(int configs) {
    if (wrapped != null) {
      wrapped.setChangingConfigurations(configs);
    }
  }

  @Override
  public final void setColorFilter(ColorFilter cf) {
    if (wrapped != null) {
      wrapped.setColorFilter(cf);
    }
  }

  @Override
  public final void setDither(boolean dither) {
    if (wrapped != null) {
      wrapped.setDither(dither);
    }
  }

  @Override
  public final void setFilterBitmap(boolean filter) {
    if (wrapped != null) {
      wrapped.setFilterBitmap(filter);
    }
  }

  @Override
  public final boolean setState(int[] stateSet) {
    return wrapped != null && wrapped.setState(stateSet);
  }

  @Override
  public final boolean setVisible(boolean visible, boolean restart) {
    // Updates this drawable's visibility before the wrapped one's; the return value reflects only
    // this drawable's change.
    boolean changed = super.setVisible(visible, restart);
    setWrappedVisible(visible, restart);
    return changed;
  }

  @Override
  public final void unscheduleDrawable(Drawable who, Runnable what) {
    unscheduleSelf(what);
  }

  @Override
  public final boolean onGenericMotion(MotionEvent motionEvent) {
    // True only for a down event inside the bounds while a RippleDrawable is wrapped; with bounds
    // 0,0-100,100, a down at (50,150) gives false.
    return wrapped != null
        && wrapped instanceof RippleDrawable
        && motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN
        && getBounds().contains(((int) motionEvent.getX()), ((int) motionEvent.getY()));
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    Rect bounds = getBounds();
    // Shifts the event by the bounds' origin to match the space used in draw; a touch at (30,40)
    // with bounds starting at (10,20) sets the hotspot to (20,20).
    int x = ((int) motionEvent.getX()) - bounds.left;
    int y = ((int) motionEvent.getY()) - bounds.top;
    // Throws NullPointerException when nothing is wrapped; otherwise the method always returns
    // false.
    Objects.requireNonNull(wrapped).setHotspot(x, y);
    return false;
  }
}
