/*
 * Mutable holder that pairs an untyped public item list with a public dirty flag.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingState2 {
   public final ArrayList items = new ArrayList();
   public boolean dirty;

   public PendingState2() {
   }
}
