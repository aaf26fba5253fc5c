package unnamed;

public interface IndexedCallback2 {
  void onItemChanged(int value1, Object bindData);
}
