/*
 * Sets a request's icon from a loaded bitmap. When none arrives, it uses a generated circle in the
 * fallback color instead, scaled square to the model's size.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

import org.chromium.components.favicon.LargeIconBridge$LargeIconCallback;

public final class LargeIconFallbackCallback implements LargeIconBridge$LargeIconCallback {
   public IconRequest owner;

   @Override
   public final void onLargeIconAvailable(Bitmap icon, int fallbackColor, boolean isFallbackColorDefault, int iconType) {
      IconRequest request = this.owner;
      Bitmap bitmap = icon;
      if(icon == null) {
         // No icon available: draw a round placeholder instead.
         Resources resources = request.view.getResources();
         int size = resources.getDimensionPixelSize(2131231278);
         // For example, a 48 px size gives a radius of 24.
         int cornerRadius = size / 2;
         int textSize = resources.getDimensionPixelSize(2131231279);
         bitmap = (new CircleDrawableBuilder(size, size, cornerRadius, fallbackColor, textSize)).generateIcon(request.url.getSpec(), false);
         // If no placeholder can be generated either, the request's icon is left unchanged.
         if(bitmap == null) {
            return;
         }
      }

      int scaledSize = request.model.getInt(SlotRegistry2.mapSlot);
      // Both sides use one size, so a non-square bitmap is stretched to a square.
      request.setIcon(Bitmap.createScaledBitmap(bitmap, scaledSize, scaledSize, true), false);
   }
}
