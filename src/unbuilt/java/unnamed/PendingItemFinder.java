/*
 * Supplier whose action is fixed by the kind byte. A nonzero kind searches the source's snapshot
 * list and returns the first matching item, or null when none matches. Kind zero emits a dismiss
 * signal to the source and returns the unit result.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ListIterator;

public final class PendingItemFinder implements Supplier2 {
   public final byte kind;
   public Object source;

   public PendingItemFinder(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object findFirstPending() {
      Object target = this.source;
      if (this.kind != 0) {
         // The source must be a PendingItemState for nonzero kinds and a ValueSink for kind zero.
         ListIterator iterator = ((SnapshotStateList) ((PendingItemState) target).items).listIterator();
         // Returns the first item that is shown and not yet dismissed.
         while (true) {
            SnapshotListIterator items = (SnapshotListIterator) iterator;
            Object found;
            if (items.hasNext()) {
               found = items.next();
               PendingItem item = (PendingItem) found;
               if (!item.entry.isShown() || (Boolean) item.entry.dismissed.getValue()) {
                  continue;
               }
            } else {
               found = null;
            }

            return (PendingItem) found;
         }
      }

      ((ValueSink) target).emit(DismissSignal.INSTANCE);
      return UnitResult.INSTANCE;
   }
}
