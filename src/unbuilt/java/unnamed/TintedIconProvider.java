/*
 * Supplies one of two drawables chosen by variant, tinted with the same color in SRC_ATOP mode, so
 * the color replaces the icon's own colors while keeping its shape.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class TintedIconProvider implements Supplier2 {
   public final byte variant;
   public Context context;

   @Override
   public final Object get() {
      // Any nonzero variant selects the first drawable; only 0 selects the second.
      if (this.variant != 0) {
         Drawable drawable = this.context.getDrawable(2131298307);
         // A missing drawable is reported through Failures.fail and null is returned instead.
         if (drawable == null) {
            Failures.fail("Required value was null.");
            return null;
         }
         drawable.setColorFilter(new PorterDuffColorFilter(this.context.getColor(2131168101), PorterDuff.Mode.SRC_ATOP));
         return drawable;
      } else {
         Drawable drawable = this.context.getDrawable(2131298308);
         if (drawable == null) {
            Failures.fail("Required value was null.");
            return null;
         }
         drawable.setColorFilter(new PorterDuffColorFilter(this.context.getColor(2131168101), PorterDuff.Mode.SRC_ATOP));
         return drawable;
      }
   }

   public TintedIconProvider(byte variant) {
      this.variant = variant;
   }
}
