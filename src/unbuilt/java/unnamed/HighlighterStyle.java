/*
 * Value type pairing a brush size with an integer color, with equality, hashing and a formatted
 * string that all use both fields.
 */
package unnamed;

import java.util.Arrays;

public final class HighlighterStyle implements BrushOptions {
   public float brushSize;
   public int color;

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Identical references are equal. Otherwise the other object must be a HighlighterStyle
      // whose brushSize matches by float == and whose color matches; a NaN size therefore only
      // equals the same instance.
      if (this != other) {
         label28: {
            if (other instanceof HighlighterStyle) {
               HighlighterStyle style = (HighlighterStyle)other;
               if (this.brushSize == style.brushSize && this.color == style.color) {
                  break label28;
               }
            }

            equal = false;
            return equal;
         }
      }

      equal = true;
      return equal;
   }

   @Override
   public final int hashCode() {
      // Combines the fields as 31 * Float.hashCode(brushSize) + color, and int overflow wraps.
      return Float.hashCode(this.brushSize) * 31 + this.color;
   }

   @Override
   public final String toString() {
      Object[] args = new Object[]{this.brushSize, this.color};
      // Gives text such as "Highlighter(brushSize = 2.000000, color = -16777216)"; %f follows the
      // default locale.
      return String.format("Highlighter(brushSize = %f, color = %d)", Arrays.copyOf(args, 2));
   }
}
