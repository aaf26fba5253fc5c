/*
 * Adapts a ContentStyle to ScaleRange by computing each of four values with the stored Density and
 * converting the result through density.toDp. Two instances are equal when both fields are equal,
 * compared null-safely.
 */
package unnamed;

public final class InsetsPaddingValues implements ScaleRange {
   public ContentStyle insets;
   public Density density;

   @Override
   public final float getMinScale() {
      ContentStyle insets = this.insets;
      Density density = this.density;
      return density.toDp(insets.minScale(density));
   }

   /**
    * The text direction is passed through, so start and end widths can differ between
    * left-to-right and right-to-left layouts.
    */
   @Override
   public final float getStartWidth(TextDirection direction) {
      ContentStyle insets = this.insets;
      Density density = this.density;
      return density.toDp(insets.startWidth(density, direction));
   }

   @Override
   public final float getEndWidth(TextDirection direction) {
      ContentStyle insets = this.insets;
      Density density = this.density;
      return density.toDp(insets.endWidth(density, direction));
   }

   @Override
   public final float getMaxScale() {
      ContentStyle insets = this.insets;
      Density density = this.density;
      return density.toDp(insets.maxScale(density));
   }

   /**
    * Returns true for the same instance, and otherwise requires another InsetsPaddingValues whose
    * insets and density are both equal.
    */
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof InsetsPaddingValues) {
            InsetsPaddingValues values = (InsetsPaddingValues)other;
            if (RuntimeUtils.equalsNullSafe(this.insets, values.insets) && RuntimeUtils.equalsNullSafe(this.density, values.density)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   public final int hashCode() {
      // Combines the two field hashes with multiplier 31; for example, insets hash 2 and density
      // hash 5 give 67.
      return this.insets.hashCode() * 31 + this.density.hashCode();
   }

   /**
    * Produces text such as InsetsPaddingValues(insets=…, density=…) using each field's own
    * toString.
    */
   public final String toString() {
      ContentStyle insets = this.insets;
      Density density = this.density;
      StringBuilder builder = new StringBuilder("InsetsPaddingValues(insets=");
      builder.append(insets);
      builder.append(", density=");
      builder.append(density);
      builder.append(")");
      return builder.toString();
   }
}
