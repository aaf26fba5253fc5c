/*
 * Each invoke returns a fresh 1×1 bitmap that holds only an alpha channel.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapSupplier
        implements Action {
    @Override
    public final Object invoke() {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    }
}
