/*
 * Base observer of data changes whose callbacks do nothing by default, so a subclass overrides
 * only the ones it needs. The payload variant drops the start position and the payload and
 * forwards only the item count.
 */
package unnamed;

public abstract class RecyclerDataObserver {
  public void onChanged() {

  }

  public void onItemRangeChanged(int itemCount) {

  }

  public void onItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
    onItemRangeChanged(itemCount);
  }

  public void onItemRangeInserted(int positionStart, int itemCount) {
  }

  public void onItemRangeRemoved(int positionStart, int itemCount) {
  }

  public void onItemRangeMoved(int fromPosition, int toPosition) {
  }
}
