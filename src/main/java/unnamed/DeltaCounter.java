/*
 * Mutable int holder whose equality and hash come only from count, so any two instances with equal
 * counts compare equal.
 */
package unnamed;

public final class DeltaCounter {
   /**
    * Public and mutable, so changing it while an instance is a hash key moves it to another
    * bucket.
    */
   public int count;

   @Override
   public final boolean equals(final Object other) {
      if (this != other) {
         return other instanceof DeltaCounter && this.count == ((DeltaCounter)other).count;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.count;
   }

   @Override
   public final String toString() {
      return "DeltaCounter(count=" + this.count + ")";
   }
}
