/*
 * Adapts a callback that receives bitmaps into one that receives drawables: each result is cast to
 * Bitmap, wrapped in a BitmapDrawable and passed to the delegate.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.chromium.base.Callback;

public final class BitmapCallback implements Callback {
    public Callback delegate;

    @Override
    public final void onResult(Object object) {
        // The delegate must be assigned before the first result arrives.
        Callback callback = this.delegate;
        Bitmap bitmap = (Bitmap) object;
        // A null bitmap is passed on as null, so the delegate must accept null.
        if (bitmap != null) {
            object = new BitmapDrawable(bitmap);
        } else {
            object = null;
        }
        callback.onResult(object);
    }
}
