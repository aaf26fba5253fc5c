/*
 * Max-heap helpers over an IntHeap, with the largest value at index 0. heapAdd sifts a new value
 * up, and removeTopRun pops the maximum along with every copy of it that reaches the root.
 */
package unnamed;

public abstract class IntHeaps {

  public static final void heapAdd(IntHeap heap, int value) {
    // A value is skipped only when it equals the root or the last element, so other duplicates are
    // still inserted.
    if (heap.size == 0
        || (heap.get(0) != value && heap.get(heap.size - 1) != value)) {
      int pos = heap.size;
      heap.add(value);

      while (pos > 0) {
        // The parent of pos is (pos - 1) / 2, so positions 3 and 4 both map to 1.
        int parentPos = (pos + 1 >>> 1) - 1;
        int parent = heap.get(parentPos);

        if (value > parent) {
          heap.set(pos, parent);
          pos = parentPos;
        } else {
          break;
        }
      }

      heap.set(pos, value);
    }
  }

  public static final int removeTopRun(IntHeap heap) {
    int size = heap.size;
    int result = heap.get(0);

    // Needs a non-empty heap, since get(0) runs first. The loop repeats while the new root still
    // equals result.
    while (heap.size != 0 && heap.get(0) == result) {
      heap.set(0, heap.peekLast());
      heap.truncate(heap.size - 1);
      int newSize = heap.size;

      int node = 0;
      int endpoint = newSize >>> 1;

      while (node < endpoint) {
        int value = heap.get(node);
        int child = (node + 1 << 1) - 1;
        int childValue = heap.get(child);
        int right = child + 1;

        int rightValue = 0;
        if (right < newSize) {
          rightValue = heap.get(right);
        }

        int swapNode;
        // Chooses the larger child, or the left one on ties, and stops once that child is not
        // above the value being sifted down.
        if (right < newSize && rightValue > childValue) {
          child = right;
          if (rightValue <= value) break;
          swapNode = rightValue;
        } else {
          if (childValue <= value) break;
          swapNode = childValue;
        }

        heap.set(node, swapNode);
        heap.set(child, value);
        node = child;
      }
    }

    return result;
  }
}
