/*
 * Image target that shows each loaded drawable inside a PaddedDrawable. Placeholder, failure and
 * result drawables all replace its child and trigger a redraw, and results may first be rewrapped
 * for scaling and tinted.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ScaledImageController extends ImageTarget {
    public ImageList tintSource;
    public PaddedDrawable drawableHolder;
    public ImageView.ScaleType scaleType;
    public LogSink imageOptions;

    /**
     * A null failure drawable leaves the current child in place, unlike setPlaceholder, which
     * accepts null.
     */
    @Override
    public final void setFailureDrawable(Drawable drawable) {
        if (drawable != null) {
            PaddedDrawable paddedDrawable = this.drawableHolder;
            paddedDrawable.child = drawable;
            paddedDrawable.invalidateSelf();
        }
    }

    @Override
    public final void setPlaceholder(Drawable drawable) {
        PaddedDrawable paddedDrawable = this.drawableHolder;
        paddedDrawable.child = drawable;
        paddedDrawable.invalidateSelf();
    }

    @Override
    public final void setResult(Object obj, ResultSink resultSink) {
        Drawable drawable = (Drawable) obj;
        // Bitmap results are rewrapped to draw with the configured scale type and anti-aliasing,
        // and CENTER_INSIDE is mapped to FIT_CENTER.
        if (drawable instanceof BitmapDrawable) {
            ImageView.ScaleType scaleType = this.scaleType;
            if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                scaleType = ImageView.ScaleType.FIT_CENTER;
            }
            ScaledBitmapDrawable scaledBitmapDrawable = new ScaledBitmapDrawable(((BitmapDrawable) drawable).getBitmap(), scaleType, this.imageOptions, AccountNames.INSTANCE);
            scaledBitmapDrawable.antiAlias = true;
            drawable = scaledBitmapDrawable;
        }
        int firstImageValue = ImageResolver.getFirstImageValue(this.tintSource);
        // A nonzero tint color is applied with SRC_IN; mutate keeps the filter off other drawables
        // that share the same state.
        if (firstImageValue != 0) {
            drawable.mutate().setColorFilter(firstImageValue, PorterDuff.Mode.SRC_IN);
        }
        PaddedDrawable paddedDrawable = this.drawableHolder;
        paddedDrawable.child = drawable;
        paddedDrawable.invalidateSelf();
    }

    public ScaledImageController(int width, int height) {
        super(width, height);
    }
}
