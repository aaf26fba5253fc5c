/*
 * Transforms a bitmap by comparing the larger of its sides with the owner's size limit and
 * returning the input unchanged when that limit is not exceeded. Otherwise each side that exceeds
 * the limit on its own is reduced by one pixel, and the result is rescaled with filtering.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapDownscaler implements Transformer {
  public Downscaler owner;

  @Override
  public final Object apply(Object input) {
    Downscaler owner = this.owner;
    Bitmap inputBitmap = (Bitmap) input;
    int height = inputBitmap.getHeight();
    int width = inputBitmap.getWidth();
    SizeLimit sizeLimit = owner.sizeLimit;

    if (sizeLimit.exceeds(Math.max(height, width))) {
      Bitmap croppedBitmap;

      if (sizeLimit.exceeds(height)) {
        croppedBitmap = inputBitmap;
        height = height - 1;
      } else {
        croppedBitmap = inputBitmap;
      }

      if (sizeLimit.exceeds(width)) {
        width = width - 1;
      }

      // Filtering is requested (true), so the one-pixel shrink is smoothed rather than sampled
      // from the nearest pixels.
      Bitmap scaledBitmap = Bitmap.createScaledBitmap(croppedBitmap, width, height, true);
      Bitmap resultBitmap;

      // asShared exists only from Android 12 (API 31). On those versions the scaled bitmap is
      // turned into an immutable, shared-memory-backed bitmap, and older versions return it as is.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        resultBitmap = scaledBitmap.asShared();
      } else {
        resultBitmap = scaledBitmap;
      }

      return resultBitmap;
    }

    return inputBitmap;
  }
}
