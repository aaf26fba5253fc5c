/*
 * Item view binder whose dispatchEvent calls onShow on the holder, cast to ChipViewHolder2.
 */
package unnamed;

public final class TabEventRouter extends ItemViewBinder {
  public ChipBridge bridge;

  public TabEventRouter(
      ItemListModel model,
      ItemTypeProvider typeProvider,
      EventHandler6 handler) {
    super(model, typeProvider, handler);
  }

  @Override
  public final void dispatchEvent(ViewHolderBase holder) {
    // getClass() only forces a NullPointerException when bridge is null.
    bridge.getClass();
    ((ChipViewHolder2) holder).onShow();
  }
}
