/*
 * Draws an extra Drawable on behalf of an ImageView, placed according to mScaleType. The
 * constructor registers the helper for the view's attach and layout events. A size change or a new
 * drawable sets mBoundsDirty, and draw recomputes bounds and mMatrix only when it is set.
 * setDrawable moves the callback, state and visibility from the old drawable to the new one, while
 * attach, detach and updateVisibility tie visibility to the view's window. Every method checks the
 * drawable for null before using it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class ForegroundDrawableHelper implements View.OnAttachStateChangeListener, View.OnLayoutChangeListener {
    /**
     * Set by size-changing layouts and by setDrawable; draw clears it after rebuilding the matrix.
     */
    public boolean mBoundsDirty;
    public Drawable mDrawable;
    public final RectF mDrawableRect = new RectF();
    public final RectF mViewRect = new RectF();
    public final Matrix mMatrix = new Matrix();
    /**
     * Scale types without a case in draw, such as FIT_XY, keep the reset identity matrix and
     * stretch the drawable to the view size.
     */
    public ImageView.ScaleType mScaleType = ImageView.ScaleType.FIT_CENTER;
    public final ImageView mView;

    public ForegroundDrawableHelper(ImageView imageView) {
        this.mView = imageView;
        imageView.addOnAttachStateChangeListener(this);
        imageView.addOnLayoutChangeListener(this);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
        updateVisibility(this.mView.getWindowVisibility());
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
        Drawable drawable = this.mDrawable;
        if (drawable != null) {
            drawable.setVisible(false, false);
        }
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Drawable drawable = this.mDrawable;
        // Without a drawable the layout is ignored; setDrawable marks the bounds dirty itself.
        if (drawable != null) {
            // A layout whose size equals the previous view size keeps the cached matrix.
            if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
                return;
            }
            this.mBoundsDirty = true;
        }
    }

    public final void draw(Canvas canvas) {
        if (this.mDrawable != null) {
            if (this.mBoundsDirty) {
                this.mMatrix.reset();
                int intrinsicWidth = this.mDrawable.getIntrinsicWidth();
                int intrinsicHeight = this.mDrawable.getIntrinsicHeight();
                int width = this.mView.getWidth();
                int height = this.mView.getHeight();
                this.mDrawableRect.set(0.0f, 0.0f, intrinsicWidth, intrinsicHeight);
                this.mViewRect.set(0.0f, 0.0f, width, height);
                switch (this.mScaleType) {
                    // The FIT cases keep intrinsic bounds and let setRectToRect scale them
                    // uniformly into the view. A 100x50 drawable in a 300x300 view with CENTER
                    // scales by 3 to 300x150 and shifts down by 75.
                    case FIT_START:
                        this.mMatrix.setRectToRect(this.mDrawableRect, this.mViewRect, Matrix.ScaleToFit.START);
                        this.mDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                        break;
                    case FIT_CENTER:
                        this.mMatrix.setRectToRect(this.mDrawableRect, this.mViewRect, Matrix.ScaleToFit.CENTER);
                        this.mDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                        break;
                    case FIT_END:
                        this.mMatrix.setRectToRect(this.mDrawableRect, this.mViewRect, Matrix.ScaleToFit.END);
                        this.mDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                        break;
                    case CENTER:
                        // CENTER only translates, rounding to whole pixels. A 100-pixel-wide
                        // drawable in a 300-pixel view moves right by 100, and a drawable larger
                        // than the view gets a negative offset.
                        this.mMatrix.setTranslate(Math.round((width - intrinsicWidth) * 0.5f), Math.round((height - intrinsicHeight) * 0.5f));
                        this.mDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                        break;
                    default:
                        this.mDrawable.setBounds(0, 0, width, height);
                        break;
                }
                this.mBoundsDirty = false;
            }
            // An identity matrix draws directly, skipping the save and concat.
            if (this.mMatrix.isIdentity()) {
                this.mDrawable.draw(canvas);
                return;
            } else {
                int saveCount = canvas.getSaveCount();
                canvas.save();
                canvas.concat(this.mMatrix);
                this.mDrawable.draw(canvas);
                // Restoring to the saved count undoes the concat, so later drawing on the canvas
                // is not transformed.
                canvas.restoreToCount(saveCount);
                return;
            }
        }
    }

    public final void setDrawable(Drawable drawable) {
        Drawable drawable2 = this.mDrawable;
        // Passing the current drawable again does nothing, not even an invalidate.
        if (drawable2 != drawable) {
            ImageView imageView = this.mView;
            if (drawable2 != null) {
                // The old drawable is hidden, loses the view as its callback and has its scheduled
                // actions removed before it is replaced.
                drawable2.setVisible(false, false);
                this.mDrawable.setCallback(null);
                imageView.unscheduleDrawable(this.mDrawable);
                this.mDrawable = null;
            }
            this.mDrawable = drawable;
            if (drawable != null) {
                this.mBoundsDirty = true;
                // The new drawable takes the view's layout direction, the view's drawable state
                // when it is stateful, and the view as its callback before its visibility is set.
                drawable.setLayoutDirection(imageView.getLayoutDirection());
                if (this.mDrawable.isStateful()) {
                    this.mDrawable.setState(imageView.getDrawableState());
                }
                this.mDrawable.setCallback(imageView);
                updateVisibility(imageView.getWindowVisibility());
            }
            DimensionUtils.recordStage(imageView, "ForegroundDrawableCompat.setDrawable");
            imageView.invalidate();
        }
    }

    public final void updateVisibility(int i) {
        if (this.mDrawable != null) {
            View view = this.mView;
            if (view.isAttachedToWindow()) {
                // Window visibility 0 is View.VISIBLE, so the drawable shows only when the window
                // is visible and the view is shown; nothing changes while the view is detached.
                this.mDrawable.setVisible(i == 0 && view.isShown(), false);
            }
        }
    }
}
