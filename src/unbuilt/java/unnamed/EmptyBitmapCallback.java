/*
 * A bitmap callback whose onBitmap ignores the bitmap and does nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public final class EmptyBitmapCallback extends BitmapCallback2 {
    @Override
    public final void onBitmap(Bitmap bitmap) {
    }
}
