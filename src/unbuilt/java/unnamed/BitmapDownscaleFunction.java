/*
 * Maps a Bitmap to a possibly rescaled copy, using the owning processor's excludedSizes set to
 * decide when and by how much.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapDownscaleFunction implements MappingFunction {
   public BitmapProcessor owner;

   // Shrinks by one pixel each dimension that falls in the excluded set.
   @Override
   public final Object apply(Object input) {
      BitmapProcessor processor = this.owner;
      Bitmap bitmap = (Bitmap)input;
      int height = bitmap.getHeight();
      int width = bitmap.getWidth();
      DimensionSet sizes = processor.excludedSizes;
      // Only the larger side gates the resize. For a 100x64 bitmap with 64 excluded but 100 not,
      // the bitmap is returned unchanged.
      if (sizes.contains(Math.max(height, width))) {
         if (sizes.contains(height)) {
            --height;
         }

         if (sizes.contains(width)) {
            --width;
         }

         bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
         // From Android 12 (API S) onward the rescaled bitmap is converted with asShared before
         // being returned.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bitmap = bitmap.asShared();
         }

         return bitmap;
      } else {
         return bitmap;
      }
   }
}
