/*
 * Mutable holder for a list of items, a completion flag and a result value.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackBatch {
   public ArrayList items;
   public boolean completed;
   public Object value;
}
