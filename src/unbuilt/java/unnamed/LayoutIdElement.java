/*
 * An element holding a layout id string. f creates an hse node carrying the id, and g copies the
 * id onto an existing node. Equality, hashing and toString use only layoutId.
 */
package unnamed;

final class LayoutIdElement extends neh {
   public String layoutId;

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this == other) {
         equal = true;
      } else {
         // The instanceof check also returns false for null.
         if (!(other instanceof LayoutIdElement)) {
            return false;
         }

         String layoutId = this.layoutId;
         String otherLayoutId = ((LayoutIdElement)other).layoutId;
         if (!RuntimeUtils.equalsNullSafe(layoutId, otherLayoutId)) {
            return false;
         }
      }

      return equal;
   }

   @Override
   public final jeh f() {
      String layoutId = this.layoutId;
      hse node = new hse();
      node.i0 = layoutId;
      return node;
   }

   @Override
   public final void g(jeh node) {
      ((hse)node).i0 = this.layoutId;
   }

   @Override
   public final int hashCode() {
      // hashCode needs a non-null layoutId; a null id throws NullPointerException here.
      return this.layoutId.hashCode();
   }

   @Override
   public final String toString() {
      String layoutId = this.layoutId;
      return "LayoutIdElement(layoutId=" + layoutId + ")";
   }
}
