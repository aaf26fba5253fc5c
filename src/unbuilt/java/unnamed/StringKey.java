/*
 * Modifier element keyed by mValue: create makes a StringKeyNode holding the value, update copies
 * it onto an existing node, and equality and hash follow mValue alone.
 */
package unnamed;

final class StringKey extends ModifierNodeElement {
   public String mValue;

   public StringKey() {
   }

   @Override
   public final BaseSurfaceNode create() {
      String value = this.mValue;
      StringKeyNode node = new StringKeyNode();
      node.value = value;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StringKey)) {
         return false;
      } else {
         return Equality.areEqual(this.mValue, ((StringKey)other).mValue);
      }
   }

   @Override
   public final int hashCode() {
      // mValue must be non-null here, or this call throws.
      return this.mValue.hashCode();
   }

   @Override
   public final void update(BaseSurfaceNode node) {
      ((StringKeyNode)node).value = this.mValue;
   }
}
