/*
 * Shrinks a bitmap whose longer side reaches a size limit into a square canvas of that size,
 * keeping the aspect ratio and centering the image. Bitmaps below the limit, and null, are
 * returned unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import org.chromium.base.SysUtils;

public abstract class BitmapScaler {
    public static Bitmap scaleDown(Bitmap bitmap) {
        Bitmap result;
        if (bitmap == null) {
            result = null;
        } else {
            // The limit is 512, or 256 when SysUtils.b() is true, because the shift by 1 halves
            // it.
            int targetSize = 512 >>> ((!SysUtils.b() ? 0 : 1));
            Matrix matrix = new Matrix();
            int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
            // The same limit is computed again here. A bitmap whose longer side is below it is
            // returned as it is, so small images are never scaled up.
            if (max >= (512 >>> ((!SysUtils.b() ? 0 : 1)))) {
                // The image center is moved to the origin, scaled so its longer side equals
                // targetSize, and then moved to the canvas center. Example: 1024x512 with a target
                // of 512 scales by 0.5 to 512x256, which leaves 128-pixel bands above and below.
                matrix.postTranslate(((float) bitmap.getWidth()) / -2.0f, ((float) bitmap.getHeight()) / -2.0f);
                float target = 1.0f * ((float) targetSize);
                float longerSide = ((float) max) * 1.0f;
                matrix.postScale(target / longerSide, target / longerSide);
                matrix.postTranslate(((float) targetSize) / 2.0f, ((float) targetSize) / 2.0f);
                // The canvas is square, so whatever the scaled image does not cover stays
                // transparent in the ARGB_8888 bitmap.
                Bitmap createBitmap = Bitmap.createBitmap(targetSize, targetSize, Bitmap.Config.ARGB_8888);
                // FILTER_BITMAP_FLAG smooths the downscaled pixels.
                new Canvas(createBitmap).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
                return createBitmap;
            }
            result = bitmap;
        }
        return result;
    }
}
