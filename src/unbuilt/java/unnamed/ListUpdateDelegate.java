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
  public void onMoved(int position, int count) {
    // no-op
  }
}
