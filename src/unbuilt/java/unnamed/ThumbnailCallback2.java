/*
 * Forwards bitmap and color results to the controller's onLoaded with the two trailing ints and
 * the boolean; a nonzero event resets the controller, clears its loading flag and cancels its
 * timer.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ThumbnailCallback2 implements Action {
    public ThumbnailController controller;

    @Override
    public final void onBitmap(Bitmap bitmap, ImageSpec imageSpec, boolean z, int i, int i2) {
        this.controller.onLoaded(i, i2, z);
    }

    @Override
    public final void onColor(ColorValue2 colorValue2, int i, boolean z, int i2, int i3) {
        this.controller.onLoaded(i2, i3, z);
    }

    @Override
    public final void onEvent(int i) {
        ThumbnailController thumbnailController = this.controller;
        if (i != 0) {
            thumbnailController.reset();
            thumbnailController.loading = false;
            thumbnailController.timer.cancel();
        }
    }
}
