/*
 * Declares a pool that hands out Android bitmaps by width, height and config, takes them back
 * through recycle, and can be trimmed or cleared.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
    void clear();

    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    Bitmap getOrCreateBitmap(int width, int height, Bitmap.Config config);

    void recycle(Bitmap bitmap);
    void trimToSize(int size);
}
