/*
 * Reacts to a result code: 6 is ignored, 3 shows the source bitmap in the resizer's dialog, and
 * any other code runs the resizer's pending dismiss action once and clears it. For code 3 a very
 * large bitmap is first shrunk with its aspect ratio kept, and the factor used is stored in ratio.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapScaleCallback implements ResultCallback24 {
    public ResizerHost target;

    public TabThumbnailCapture source;

    @Override
    public final void onResult(int result) {
        BottomSheetResizer bottomSheetResizer = this.target.resizer;
        if (result == 6) {
            return;
        }
        if (result != 3) {
            if (bottomSheetResizer.dismissRunnable != null) {
                bottomSheetResizer.dismissRunnable.run();
            }
            bottomSheetResizer.dismissRunnable = null;
            return;
        }
        Bitmap bitmap = this.source.bitmap;
        long matrixRows = bitmap.getAllocationByteCount();
        // Bitmaps of 100 MB or more are scaled down to about that size.
        if (matrixRows >= 100000000L) {
            // Dividing both sides by the square root shrinks the area by the full ratio; e.g.
            // 400,000,000 bytes gives scale 2, so a 20000 by 5000 bitmap becomes 10000 by 2500.
            double scale =
                    Math.sqrt(matrixRows * 1.0 / 1E08);
            bottomSheetResizer.ratio = scale;
            bitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (int) Math.round(bitmap.getWidth() /
                            scale),
                    (int) Math.round(bitmap.getHeight() /
                            scale),
                    true);
        } else
            bottomSheetResizer.ratio = 1.0;
        bottomSheetResizer.showDialog(bitmap);
    }
}
