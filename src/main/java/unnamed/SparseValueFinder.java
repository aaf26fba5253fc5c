package unnamed;

import android.util.SparseArray;

import java.util.function.Consumer;

public final class SparseValueFinder {
  public SparseValueFinder() {
    super();
  }

  public final Object findValue(int key) {
    SparseArray values = this.values;

    if (index == -1) {
      index = 0;
    }
    // Walk from the last position to the entry with the greatest key not above the given one.
    while (index > 0 && key < values.keyAt(index))
      index--;

    while (index < values.size() - 1 && key >= values.keyAt(index + 1))
      index++;

    return values.valueAt(index);
  }

  public SparseArray values;
  public Consumer listener;
  public int index;
}
