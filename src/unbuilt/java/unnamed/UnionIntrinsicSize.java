/*
 * Combines two content styles by taking the larger value on each edge. For example, tops of 4 and
 * 10 give 10. Equality, hashing and text all keep the operand order.
 */
package unnamed;

public final class UnionIntrinsicSize implements ContentStyle {
   public ContentStyle first;
   public ContentStyle second;

   @Override
   public final int getTop(DensityContext density) {
      // Each edge queries both styles with the same density, and direction where it applies, and
      // keeps the maximum.
      return Math.max(this.first.getTop(density), this.second.getTop(density));
   }

   @Override
   public final int getLeft(DensityContext density, LayoutOrientation direction) {
      return Math.max(this.first.getLeft(density, direction), this.second.getLeft(density, direction));
   }

   @Override
   public final int getBottom(DensityContext density) {
      return Math.max(this.first.getBottom(density), this.second.getBottom(density));
   }

   @Override
   public final int getRight(DensityContext density, LayoutOrientation direction) {
      return Math.max(this.first.getRight(density, direction), this.second.getRight(density, direction));
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof UnionIntrinsicSize) {
            UnionIntrinsicSize union = (UnionIntrinsicSize) other;
            // Order matters, so first/second swapped is not equal even though the edge values are
            // the same.
            if (RuntimeUtils.equalsNullSafe(union.first, this.first) && RuntimeUtils.equalsNullSafe(union.second, this.second)) {
               return result;
            }
         }
         result = false;
      }
      return result;
   }

   @Override
   public final int hashCode() {
      // Dereferences both styles, so both must be non-null; the hash is 31 times second plus
      // first.
      return this.second.hashCode() * 31 + this.first.hashCode();
   }

   @Override
   public final String toString() {
      ContentStyle first = this.first;
      ContentStyle second = this.second;
      // Prints as "(first ∪ second)" using each style's toString.
      return "(" + first + " ∪ " + second + ")";
   }
}
