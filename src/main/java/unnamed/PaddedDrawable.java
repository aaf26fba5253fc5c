/*
 * Draws a child drawable inside padding. create clamps every size to zero or more, keeps a
 * child-sized rectangle and the left/top offsets, and gives this drawable the padded size as its
 * bounds. draw then shifts the canvas by those offsets and draws the child at its own size. Assign
 * the child after create; while it is null, draw paints nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class PaddedDrawable extends Drawable {
   static final boolean assertionsDisabled = false;
   public Rect originalBounds;
   public int offsetX;
   public int offsetY;
   public Drawable child;

   /**
    * Example: width 10, height 8, left 2, top 3, right 4, bottom 1 gives inner 10x8, outer bounds
    * 16x12, and the child drawn from (2, 3).
    */
   public static PaddedDrawable create(int width, int height, int left, int top, int right, int bottom) {
      width = Math.max(width, 0);
      height = Math.max(height, 0);
      left = Math.max(left, 0);
      top = Math.max(top, 0);
      right = Math.max(right, 0);
      bottom = Math.max(bottom, 0);
      Rect inner = new Rect(0, 0, width, height);
      Rect outer = new Rect(0, 0, width + left + right, height + top + bottom);
      PaddedDrawable drawable = new PaddedDrawable();
      drawable.originalBounds = inner;
      drawable.offsetX = left;
      drawable.offsetY = top;
      drawable.setBounds(outer);
      return drawable;
   }

   @Override
   public final void draw(Canvas canvas) {
      Drawable child = this.child;
      if (child != null) {
         // save and restore keep the translation from carrying into later drawing on the same
         // canvas.
         canvas.save();
         canvas.translate((float)this.offsetX, (float)this.offsetY);
         // The child's bounds are set again on every draw, so it keeps its unpadded size even if
         // other code changed them.
         child.setBounds(this.originalBounds);
         child.draw(canvas);
         canvas.restore();
      }
   }

   @Override
   public final int getOpacity() {
      return 0;
   }

   @Override
   public final void setAlpha(int alpha) {
   }

   @Override
   public final void setColorFilter(ColorFilter filter) {
   }
}
