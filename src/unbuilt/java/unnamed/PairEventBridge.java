/*
 * Relays list observer range events (insert, remove, and change with payload) unchanged to the
 * matching notify methods inherited from its parent.
 */
package unnamed;

public abstract class PairEventBridge extends PairEventBase implements ListObserver {

   @Override
   public final void onItemRangeInserted(int index, int count) {
      this.notifyItemRangeInserted(index, count);
   }

   @Override
   public final void onItemRangeRemoved(int index, int count) {
      this.notifyItemRangeRemoved(index, count);
   }

   @Override
   public final void onItemRangeChanged(int index, int count, TextHolder payload) {
      this.notifyItemRangeChanged(index, count, payload);
   }
}
