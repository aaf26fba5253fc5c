/*
 * Checks only the set's first element: an empty set returns, a null element throws
 * NullPointerException, and anything else calls Failures.throwClassCast.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class SetValidator {
   public static void validateSingleEntry(Set set) {
      Iterator iterator = set.iterator();
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            throw null;
         }

         Failures.throwClassCast();
      }
   }
}
