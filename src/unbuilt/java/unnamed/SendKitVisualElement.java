/*
 * A visual element key whose index, intent class name and extra compared fields are fixed at null.
 * equals and hashCode fold those nulls into the VisualElementKey results, and toString prints the
 * tag next to the fixed values.
 */
package unnamed;

public final class SendKitVisualElement extends VisualElementKey implements Indexed {
    public SendKitVisualElement(Dispatcher2 dispatcher) {
      super(dispatcher);
   }

   @Override
   public final boolean equals(Object other) {
      // When super.equals accepts an object of another class, the cast below throws
      // ClassCastException.
      boolean superEquals = super.equals(other);
      boolean result = false;
      if (superEquals) {
         ((SendKitVisualElement)other).getClass();
         if (EqualityHelpers.equals(null, null) && EqualityHelpers.equals(null, null) && EqualityHelpers.equals((Object)null, (Object)null)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return EqualityHelpers.hashCode(EqualityHelpers.hashCode(EqualityHelpers.hashCode(super.hashCode(), (Object)null), (Object)null), (Object)null);
   }

   @Override
   public final String toString() {
      String tagText = String.valueOf(this.tag);
      return (new StringBuilder("SendKitVisualElement {tag: ")).append(tagText).append(", index: null, intent class name: null, first in flow: false}").toString();
   }

   @Override
   public final Integer getIndex() {
      // This matches the "index: null" that toString prints.
      return null;
   }
}
