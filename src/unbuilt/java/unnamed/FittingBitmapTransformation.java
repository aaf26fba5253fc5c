/*
 * Shrinks bitmap resources to fit a requested size and leaves bitmaps that already fit untouched,
 * reusing the original resource in that case.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;

public abstract class FittingBitmapTransformation implements LayoutResolver {
    public Bitmap transformBitmap(PooledBitmaps pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = BitmapScaling.DEFAULT_PAINT;
        // Only scales down: a 400x300 bitmap going into 200x200 goes through fitCenter, while a
        // 100x80 bitmap comes back unchanged.
        return toTransform.getWidth() > outWidth || toTransform.getHeight() > outHeight
                ? BitmapScaling.fitCenter(pool, toTransform, outWidth, outHeight) : toTransform;
    }

    @Override
    public final ResourceRef resolveLayout(Context context, ResourceRef resource, int width, int height) {
        if (!ThreadUtils2.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + width
                    + " or height: " + height
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        
        PooledBitmaps pool = GlideComponents.get(context).bitmapPool;
        Bitmap bitmap1 = (Bitmap) resource.get();

        // Integer.MIN_VALUE means the original size, so that axis takes the bitmap's own
        // dimension.
        int targetWidth = width == Integer.MIN_VALUE? bitmap1.getWidth(): width;
        int targetHeight =height == Integer.MIN_VALUE? bitmap1.getHeight(): height;
        
        Bitmap transformedBitmap = this.transformBitmap(pool, bitmap1, targetWidth , targetHeight);

        // A newly produced bitmap is wrapped together with the pool. If transformBitmap returned
        // its input, the original resource is returned as it is.
        boolean isNew = !bitmap1.equals(transformedBitmap);
        ResourceRef resource2;
        if(isNew) {
            resource2= BitmapWrapper2.obtain(pool, transformedBitmap);
        } else {
            resource2= resource;
        }

        return resource2;
    }
}
