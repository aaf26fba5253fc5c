/*
 * Predicate that accepts items whose attachment message is marked visible.
 */
package unnamed;

import java.util.function.Predicate;

public final class VisibleTabPredicate implements Predicate {
   @Override
   public final boolean test(Object item) {
      return ((AttachmentMessage) (ListItem3) item).isVisible;
   }
}
