/*
 * BitmapLoadListener that ignores both the load start and the loaded bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NoOpBitmapListener implements BitmapLoadListener {
    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onBitmapLoaded(BitmapPool pool, Bitmap newBitmap) {
    }
}
