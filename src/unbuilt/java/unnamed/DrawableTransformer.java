/*
 * Transcodes a drawable resource by its runtime type. A BitmapDrawable's bitmap is wrapped with
 * the pool through BitmapWrapper2.obtain and passed to the bitmap encoder. An AnimatedDrawable's
 * whole resource goes to drawableTransformer. Any other drawable yields null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableTransformer implements ResourceTranscoder {
    public BitmapPool pool;
    public BitmapJpegEncoder bitmapTransformer;
    public BufferResultTransformer drawableTransformer;

    @Override
    public final Resource transform(Resource resource, RequestOptions requestOptions) {
        Drawable drawable = (Drawable) resource.get();
        Resource resource2 = null;
        if (drawable instanceof BitmapDrawable) {
            BitmapJpegEncoder encoder = bitmapTransformer;
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            resource2 = encoder.transform(BitmapWrapper2.obtain(pool, bitmap), requestOptions);
        } else if ((drawable instanceof AnimatedDrawable)) {
            resource2 = drawableTransformer.transform(resource, requestOptions);
        }
        return resource2;
    }
}
