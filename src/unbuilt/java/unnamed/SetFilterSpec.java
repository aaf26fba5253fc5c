/*
 * Action that records a scope entry on the measured node. When the measure has a key set, the keys
 * are wrapped with a fresh stack and stored under the update taken from argument 0. It then queues
 * a ScopeMutation with -1. When keys is null nothing happens.
 */
package unnamed;

import java.util.Set;

public final class SetFilterSpec extends ActionBase {

   public static final SetFilterSpec DEFAULT_SPEC = new SetFilterSpec(0, 1, 1);


   @Override
   public final void applyToEntry(ActionContext2 context, LayoutContext layout, LayoutBuffer buffer, NodeMeasure measure, ActionCallback callback) {
      ScopeUpdate update = (ScopeUpdate)context.getArgument(0);
      Set keys = measure.keys;
      if(keys != null) {
         ScopeEntry entry = new ScopeEntry();
         entry.keys = keys;
         entry.stack = new ObjectStack();
         KeyedTable table = measure.scopeTable;
         // The table is created lazily and stored back on the measure, so later entries reuse it.
         if(table == null) {
            long[] emptyGroup = HashCapacity.EMPTY_GROUP;
            table = new KeyedTable();
            measure.scopeTable = table;
         }

         table.put(update, entry);
         measure.changes.add(new ScopeMutation(entry, -1));
      }
   }

   public SetFilterSpec(int first, int second, int third) {
      super(first, second, third);
   }
}
