/*
 * Holds card entries together with their CardPreference and checks the states of those entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.components.browser_ui.settings.CardPreference;

public final class SettingsCardGroup {
    public ArrayList items;
    public CardPreference cardPreference;

   /** Returns true when every item is in state 2 or 4. */
   public final boolean hasOnlyEligibleItems() {
      boolean result = false;
      Iterator iterator = this.items.iterator();

      // Stops and returns false at the first entry in any other state. An empty list returns true.
      while(true) {
         if (iterator.hasNext()) {
            CardEntry entry = (CardEntry)iterator.next();
            int state = entry.getState();
            if (state == 4 || state == 2) {
               continue;
            }
         } else {
            result = true;
         }

         return result;
      }
   }
}
