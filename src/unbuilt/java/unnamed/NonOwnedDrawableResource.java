/*
 * Reports a drawable's size as four bytes per intrinsic pixel, never less than one; recycle does
 * nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class NonOwnedDrawableResource extends ResourceBase {
   @Override
   public final Class getResourceClass() {
      return this.drawable.getClass();
   }

   @Override
   public final int getSizeBytes() {
      Drawable drawable = this.drawable;
      // Example: a 10 by 20 drawable gives 800.
      return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() << 2);
   }

   @Override
   public final void recycle() {
   }
}
