/*
 * Key pairing an int code with a label, which must be non-null; two keys are equal only when both
 * the code and the label match.
 */
package unnamed;

public final class CodeLabelKey {
   public int code;
   public String label;

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof CodeLabelKey) {
            int code = this.code;
            CodeLabelKey key = (CodeLabelKey) other;
            if (code == key.code && this.label.equals(key.label)) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Hashes the code and label joined as text, so code 1 with label "23" and code 12 with "3"
      // collide, but equals still separates them.
      return (this.code + this.label).hashCode();
   }
}
