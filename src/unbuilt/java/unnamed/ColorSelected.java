/*
 * Editor event carrying a selected color index and its palette item. Equality, hashing and text
 * form use both values.
 */
package unnamed;

import androidx.pdf.view.annotation.colorpalette.model.PaletteItem;

public final class ColorSelected implements EditorEvent {
   public PaletteItem paletteItem;
   public int selectedColorIndex;

   @Override
   public final int hashCode() {
      // Matches equals by combining the same two fields. Example: index 2 gives 2 * 31 plus the
      // item's hash. A null paletteItem throws here.
      return Integer.hashCode(this.selectedColorIndex) * 31 + this.paletteItem.hashCode();
   }

   @Override
   public final String toString() {
      return "ColorSelected(selectedColorIndex=" + this.selectedColorIndex + ", paletteItem=" + this.paletteItem + ")";
   }

   @Override
   public final boolean equals(Object o) {
      // The same instance is equal at once. Otherwise the result is true only for another
      // ColorSelected with the same index and an equal palette item; anything else, null included,
      // gives false.
      boolean result = true;
      if (this != o) {
         boolean matches;
         if (o instanceof ColorSelected) {
            ColorSelected other = (ColorSelected)o;
            // The index is compared first, so paletteItem.equals runs only when the indexes match.
            // Then this object's item must be non-null.
            if (this.selectedColorIndex == other.selectedColorIndex && this.paletteItem.equals(other.paletteItem)) {
               matches = true;
            } else {
               matches = false;
            }

            if (matches) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }
}
