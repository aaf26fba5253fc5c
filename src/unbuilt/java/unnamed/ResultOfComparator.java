/*
 * Orders objects by the keys that keyExtractor derives from them, comparing those keys with
 * keyComparator. With a length extractor and natural order, "ab" sorts before "abc". equals
 * requires both fields to be equal, and hashCode hashes the same two fields, which keeps the two
 * consistent. toString gives the comparator text, then .onResultOf(, then the extractor text and a
 * closing parenthesis.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ResultOfComparator extends ComparatorBase implements Serializable {
   public Function keyExtractor;
   public ComparatorBase keyComparator;

   public ResultOfComparator() {
      super(0);
   }

   public int compare(Object left, Object right) {
      return this.keyComparator.compare(this.keyExtractor.apply(left), this.keyExtractor.apply(right));
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof ResultOfComparator) {
         ResultOfComparator that = (ResultOfComparator)other;
         return this.keyExtractor.equals(that.keyExtractor) && this.keyComparator.equals(that.keyComparator);
      } else {
         return false;
      }
   }

   public int hashCode() {
      return Objects.hash(new Object[]{this.keyExtractor, this.keyComparator});
   }

   public String toString() {
      String comparatorText = String.valueOf(this.keyComparator);
      String extractorText = String.valueOf(this.keyExtractor);
      return StringConcatenator.concat(comparatorText, ".onResultOf(", extractorText, ")");
   }
}
