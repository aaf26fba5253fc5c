package unnamed;

public final class ListUpdateDelegate implements ListUpdateCallbacks {

  public AdapterHost delegate;

  @Override
  public void onInserted(int position, int count) {
    delegate.notifyItemRangeInserted(position, count);
  }

  @Override
  public void onRemoved(int position, int count) {
    delegate.notifyItemRangeRemoved(position, count);
  }

  @Override
  public void onChanged(int position, int count, Object payload) {
    // Only position and count reach the adapter.
    delegate.notifyItemRangeChanged(position, count);
  }

  @Override
  public void onMoved(int fromPosition, int toPosition) {
    // Reported as a removal at the old position and an insertion at the new one.
    delegate.notifyItemRangeRemoved(fromPosition, 1);
    delegate.notifyItemRangeInserted(toPosition, 1);
  }
}
