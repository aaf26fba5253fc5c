/*
 * Value transform that scales a bitmap down when its width or height exceeds the limit held in the
 * config's flags field, keeping the aspect ratio. On API S and later it returns the shared form of
 * the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapShrinker implements ValueTransform {
    public TransformingLoader config;

    public BitmapShrinker() {
        super();
    }

    @Override
    public final Object apply(Object value) {
        TransformingLoader config = this.config;
        Bitmap bitmap = (Bitmap) value;
        int width = bitmap.getWidth();
        int maxSize = config.flags;
        if ((width > maxSize) || (bitmap.getHeight() > maxSize)) {
            float limit = maxSize;
            float currentWidth = bitmap.getWidth();
            float currentHeight = bitmap.getHeight();
            // The smaller ratio makes both sides fit. For example, limit 100 on a 400x200 bitmap
            // gives min(0.25, 0.5) = 0.25 and a 100x50 result; the int casts truncate toward zero.
            float scale = Math.min(limit / currentWidth, limit / currentHeight);
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (currentWidth * scale), (int) (currentHeight * scale), true);
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? bitmap.asShared() : bitmap;
    }
}
