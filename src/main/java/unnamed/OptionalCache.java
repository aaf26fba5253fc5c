/*
 * Holds a HashMap only when built with enabled true; otherwise the final cache field stays null,
 * so every reader must check it for null.
 */
package unnamed;

import java.util.HashMap;

public final class OptionalCache {
   public final HashMap cache;

   public OptionalCache(boolean enabled) {
      HashMap map;
      if (enabled) {
         map = new HashMap();
      } else {
         map = null;
      }

      this.cache = map;
   }
}
