/*
 * Builds a bitmap drawable state with an anti-aliased, filtering paint, an empty matrix and rects,
 * and a clamped shader. The bitmap's size is scaled to the display density of the given resources.
 * A null bitmap gives -1 sizes and no shader.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.DisplayMetrics;

public abstract class BitmapDrawableHelper {

    public static BitmapDrawableState createState(Resources res, Bitmap bitmap) {
        BitmapDrawableState state = new BitmapDrawableState();

        state.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        state.matrix = new Matrix();
        state.bounds = new Rect();
        state.dstRect = new RectF();
        // Starts marked as needing update, because the matrix and rects are still empty.
        state.needsUpdate = true;

        // Without resources the default 160 dpi density is the target.
        int targetDensity = DisplayMetrics.DENSITY_DEFAULT;
        if (res != null) {
            targetDensity = res.getDisplayMetrics().densityDpi;
        }

        state.bitmap = bitmap;

        if (bitmap != null) {
            // getScaledWidth converts from the bitmap's own density to the target density.
            // Example: 100 px at 160 dpi targeted at 320 dpi gives 200.
            state.bitmapWidth = bitmap.getScaledWidth(targetDensity);
            state.bitmapHeight = bitmap.getScaledHeight(targetDensity);

            // CLAMP repeats edge pixels when the drawn area is larger than the bitmap.
            state.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        } else {
            // -1 marks the absence of a bitmap, as distinct from a real zero size.
            state.bitmapHeight = -1;
            state.bitmapWidth = -1;
            state.shader = null;
        }

        return state;
    }
}
