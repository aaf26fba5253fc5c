/*
 * Keeps a date and a list of timed sources. Each add sets isFirst to whether the list now holds
 * exactly one item, and an item's status is 1 when it is not ready, else 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;

public class TimedItemList {
   public Date date;
   public ArrayList items;
   public boolean isFirst;

   public final void addItem(TimedSource source) {
      ArrayList list = this.items;
      list.add(source);
      boolean first = false;
      if (list.size() == 1) {
         first = true;
      }

      this.isFirst = first;
   }

   public int getStatusAt(int index) {
      TimedSource source = (TimedSource)this.items.get(index);
      return !source.ready ? 1 : 0;
   }

   public int getViewType() {
      return 3;
   }
}
