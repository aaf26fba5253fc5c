package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

/**
 * A persistent vector of size >32. Backed by a trie with branching factor 32.
 *
 * <p>Nodes have fixed size arrays of {@code Object}s. Thus 5 bits of a given index can be used at
 * each level as the actual index for the immediate child.
 *
 * @property root holds the elements before [tailOffset].
 * @property tail contains elements that don't fit into the root, its size is in range (0..32].
 * @property tailOffset has a value of ((size - 1) / 32) * 32, represents the starting index of
 *     elements that go into [tail].
 * @property shift the bit shift used to index the children of [root]; 0 when [root] holds the
 *     elements directly.
 */
public final class PersistentVectorImpl extends ImmutableList2 {
  public final Object[] root;
  public final Object[] tail;
  public final int count;
  public final int shift;

  /** Inserts [e] at [index], shifting the following elements to the right. */
  @Override
  public final ImmutableList2 setAt(int index, Object e) {
    int size = size5();
    RangeChecks.checkPositionIndex(index, size);
    if (index == size) {
      return add3(e);
    }

    ImmutableList2 result;
    if (index >= tailOffset()) {
      result = appendTailLeaf(index - tailOffset(), e, root);
    } else {
      ValueHolder16 holder = new ValueHolder16(null);
      Object[] newRoot = pushTailShifting(root, shift, index, e, holder);
      result = appendTailLeaf(0, holder.value, newRoot);
    }
    return result;
  }

  @Override
  public final ImmutableList2 add3(Object e) {
    int tailOffset = tailOffset();

    PersistentVectorImpl result;
    // This is the current tail size, 1 to 32. For example, with count 40 the tail holds 8 elements
    // and e goes to slot 8.
    int tailCapacity = count - tailOffset;
    if (tailCapacity < 32) {
      Object[] newTail = Arrays.copyOf(tail, 32);
      newTail[tailCapacity] = e;
      result = new PersistentVectorImpl(root, newTail, count + 1, shift);
    } else {
      // appending a new element once tail is full creates a sibling node to all the tries
      // this is essentially adding one to the level at which we hold a tail.
      Object[] newTail = new Object[32];
      newTail[0] = e;
      result = pushRoot(root, tail, newTail);
    }
    return result;
  }

  /**
   * Returns the element from [tail] if the index is at or past the tail offset, otherwise walks the
   * trie from [root], using 5 bits of the index at each level.
   */
  @Override
  public final Object get(int index) {
    int size = size5();
    RangeChecks.checkElementIndex(index, size);
    Object[] node;
    if (tailOffset() <= index) {
      node = tail;
    } else {
      node = root;
      for (int level = shift; level > 0; level -= 5) {
        node = (Object[]) node[IndexMath.indexAt(index, level)];
      }
    }
    // The low 5 bits pick the slot within the leaf. For example, with count 40, index 37 reads
    // tail[5].
    return node[index & 31];
  }

  @Override
  public final PersistentVectorBuilder newBuilder() {
    return new PersistentVectorBuilder(this, root, tail, shift);
  }

  @Override
  public final ListIterator listIterator(int index) {
    int size = size5();
    RangeChecks.checkPositionIndex(index, size);

    // the maximum height of the trie is `level = log_32(size)`
    // so log_32(size) == (log_2(size) / log_2(32)) == (log_2(size) / 5)
    // `+1` because a root node is the zero level of the trie
    int rootShift = shift / 5 + 1;

    ListIteratorImpl iterator = new ListIteratorImpl(index, size);
    iterator.root = tail;

    // end equals tailOffset. The trie iterator starts at index but never past the start of the
    // tail.
    int end = (size - 1) & ~31;
    size = index > end ? end : index;
    iterator.trieIterator = new TrieIterator(root, size, end, rootShift);
    return iterator;
  }

  @Override
  public final ImmutableList2 filter(Function1 predicate) {
    PersistentVectorBuilder builder = newBuilder();
    builder.applyFilter(predicate);
    return builder.build();
  }

  @Override
  public final ImmutableList2 removeAt(int i) {
    RangeChecks.checkElementIndex(i, count);

    int tailOffset = tailOffset();
    // Removing from the root shifts later elements left, and tail[0] fills the last root slot.
    // Removing tail index 0 then drops the moved element from the tail.
    return (i >= tailOffset)
            ? slice(root, tailOffset, shift, i - tailOffset)
            : slice(
            removeFromNode(root, shift, i, new ValueHolder16(tail[0])), tailOffset, shift, 0);
  }

  public final ImmutableList2 slice(
          Object[] newRoot, int size, int rootShift, int indexInTail) {
    // With size equal to tailOffset, this is the tail size.
    int singleElementIndexInTail = count - size;
    if (singleElementIndexInTail == 1) {
      // A root at shift 0 is one full leaf, so 32 elements remain and the list becomes a
      // PersistentVectorLeaf.
      if (rootShift == 0) {
        return new PersistentVectorLeaf(
                newRoot.length == 33 ? Arrays.copyOf(newRoot, 32) : newRoot);
      }
      ValueHolder16 newTailHolder = new ValueHolder16(null);
      Object[] topLevelRoot =
              popTailFromNode(newRoot, rootShift, size - 1, newTailHolder);
      Object[] newTail = (Object[]) newTailHolder.value;
      // If the root keeps only one child after its last leaf becomes the tail, that child becomes
      // the root and one level is dropped.
      if (topLevelRoot[1] == null) {
        return new PersistentVectorImpl(
                (Object[]) topLevelRoot[0], newTail, size, rootShift - 5);
      }
      return new PersistentVectorImpl(topLevelRoot, newTail, size, rootShift);
    }

    Object[] newTail = Arrays.copyOf(tail, 32);
    if (indexInTail < singleElementIndexInTail - 1) {
      ArrayCopy.copyRange(indexInTail, indexInTail + 1, singleElementIndexInTail, tail, newTail);
    }
    // Clears the freed last slot so the tail size stays count - tailOffset.
    newTail[singleElementIndexInTail - 1] = null;
    return new PersistentVectorImpl(newRoot, newTail, size + singleElementIndexInTail - 1, rootShift);
  }

  public PersistentVectorImpl(Object[] root, Object[] tail, int count, int shift) {
    super();
    this.root = root;
    this.tail = tail;
    this.count = count;
    this.shift = shift;
    // A trie needs at least 33 elements. Removal switches to PersistentVectorLeaf at 32.
    if (!(size5() > 32)) {
      Preconditions3.fail(
              "Trie-based persistent vector should have at least 33 elements, got " + size5());
      throw null;
    }
    int tailSize = tail.length;
  }

  public final int tailOffset() {
    // Rounds count - 1 down to a multiple of 32, so the tail is never empty. Counts 33 and 64 give
    // 32, and 65 gives 64.
    return (count - 1) & -32;
  }

  @Override
  public final int size5() {
    return count;
  }

  /**
   * Removes the element at [i] below [node], shifting the following elements to the left. The value
   * in [tail] fills the freed last slot, and the removed element is left in [tail].
   */
  public final Object[] removeFromNode(
          Object[] node, int level, int i, ValueHolder16 tail) {
    int pos = IndexMath.indexAt(i, level);
    // At pos 0 every slot is overwritten, so a fresh array is used.
    if (level == 0) {
      Object[] newNode = pos == 0 ? new Object[32] : Arrays.copyOf(node, 32);
      ArrayCopy.copyRange(pos, pos + 1, 32, node, newNode);
      newNode[31] = tail.value;
      tail.value = node[pos];
      return newNode;
    } else {
      Object newNode31 = node[31];
      // lastPos is the last occupied child. Walking from the right, each later child gives up its
      // first element to fill the previous child's last slot.
      int lastPos = newNode31 == null ? (IndexMath.indexAt(tailOffset() - 1, level)) : 31;
      Object[] newNode = Arrays.copyOf(node, 32);
      int j = lastPos;
      int nextLevel = level - 5;
      if (pos + 1 <= lastPos) {
        while (j != pos) {
          newNode[j] =
                  removeFromNode((Object[]) newNode[j], nextLevel, 0, tail);
          j--;
        }
      }
      newNode[pos] = removeFromNode((Object[]) newNode[pos], nextLevel, i, tail);
      return newNode;
    }
  }

  @Override
  public final ImmutableList2 insertAt(int index, Object e) {
    int size = size5();
    RangeChecks.checkElementIndex(index, size);
    int tailOffset = tailOffset();

    PersistentVectorImpl result;
    if (tailOffset <= index) {
      Object[] newTail = Arrays.copyOf(tail, 32);
      newTail[index & 31] = e;
      result = new PersistentVectorImpl(root, newTail, size, shift);
    } else {
      Object[] newRoot = copyPathAndSet(root, shift, index, e);
      result = new PersistentVectorImpl(newRoot, tail, size, shift);
    }
    return result;
  }

  // Copies the path from [node] down to [index] and stores [e] there.
  public static Object[] copyPathAndSet(Object[] node, int levelShift, int index, Object e) {
    int pos = IndexMath.indexAt(index, levelShift);
    Object[] newNode = Arrays.copyOf(node, 32);
    if (levelShift == 0) {
      newNode[pos] = e;
    } else {
      newNode[pos] = copyPathAndSet((Object[]) newNode[pos], levelShift - 5, index, e);
    }
    return newNode;
  }

  /**
   * levelShift is the insert position inside the tail, and later tail elements shift right. When
   * the tail is full, its last element starts a new tail, and the full tail is pushed into
   * shortRoot.
   */
  public final PersistentVectorImpl appendTailLeaf(
          int levelShift, Object e, Object[] shortRoot) {
    int tailOffset = tailOffset();
    int tailSize = count - tailOffset;
    Object[] newTail = Arrays.copyOf(tail, 32);

    PersistentVectorImpl result;
    if (tailSize < 32) {
      ArrayCopy.copyRange(levelShift + 1, levelShift, tailSize, tail, newTail);
      newTail[levelShift] = e;
      result = new PersistentVectorImpl(shortRoot, newTail, count + 1, shift);
    } else {
      Object movedTailElement = tail[31];
      ArrayCopy.copyRange(levelShift + 1, levelShift, tailSize - 1, tail, newTail);
      newTail[levelShift] = e;
      // appending a new element once tail is full creates a sibling node to all the tries,
      // which is essentially adding one to the level at which we hold a tail.
      Object[] newLeafTail = new Object[32];
      newLeafTail[0] = movedTailElement;
      result = pushRoot(shortRoot, newTail, newLeafTail);
    }
    return result;
  }

  // Inserts new level when [root] is not large enough to hold all elements.
  public final PersistentVectorImpl pushRoot(Object[] targetRoot, Object[] targetTail, Object[] newLeafTail) {
    PersistentVectorImpl result;
    // True once the root is full. For example, with shift 5 the root holds 32 leaves, and count
    // 1056 gives 33 > 32 while count 1024 gives 32, which fits.
    if (count >> 5 > 1 << shift) {
      // the trie needs a new level at the root
      Object[] newRoot = new Object[32];
      newRoot[0] = targetRoot;
      int newLevelShift = shift + 5;
      newRoot = newPath(newLevelShift, newRoot, targetTail);
      result = new PersistentVectorImpl(newRoot, newLeafTail, count + 1, newLevelShift);
    } else {
      Object[] newRoot = newPath(shift, targetRoot, targetTail);
      result = new PersistentVectorImpl(newRoot, newLeafTail, count + 1, shift);
    }
    return result;
  }

  // Extends existing path or node while preserving structural sharing.
  public final Object[] newPath(int levelShift, Object[] targetRoot, Object[] targetTail) {
    // The last element belongs to targetTail, so its index picks the slot at each level. Missing
    // nodes are created.
    int pathIndex = IndexMath.indexAt(size5() - 1, levelShift);
    Object[] newRoot = (targetRoot == null) ? new Object[32] : Arrays.copyOf(targetRoot, 32);
    if (levelShift == 5) {
      newRoot[pathIndex] = targetTail;
    } else {
      newRoot[pathIndex] = newPath(levelShift - 5, (Object[]) newRoot[pathIndex], targetTail);
    }
    return newRoot;
  }

  // Inserts [e] at [i] below [node], shifting the following elements to the right; the element
  // pushed out of the last slot is left in [tail].
  public static Object[] pushTailShifting(
          Object[] node, int levelShift, int i, Object e, ValueHolder16 tail) {
    int pos = IndexMath.indexAt(i, levelShift);
    Object[] newNode;
    if (levelShift == 0) {
      if (pos == 0) {
        newNode = new Object[32];
      } else {
        newNode = Arrays.copyOf(node, 32);
      }
      int src = pos + 1;
      int dst = pos;
      ArrayCopy.copyRange(src, dst, 31, node, newNode);
      Object moved = node[31];
      tail.value = moved;
      newNode[pos] = e;
    } else {
      newNode = Arrays.copyOf(node, 32);
      newNode[pos] =
              pushTailShifting((Object[]) node[pos], levelShift - 5, i, e, tail);
      int j;
      // Each later non-null child takes the previous child's spill at slot 0. The walk stops at
      // the first empty child.
      for (j = pos + 1; j < 32; j++) {
        if (newNode[j] == null) {
          break;
        }
        newNode[j] =
                pushTailShifting((Object[]) node[j], levelShift - 5, 0, tail.value, tail);
      }
    }
    return newNode;
  }

  // Removes the last leaf below [node] and stores it in [tail]; returns null when nothing is left
  // in the node.
  public static Object[] popTailFromNode(
          Object[] node, int levelShift, int i, ValueHolder16 tail) {
    int pos = IndexMath.indexAt(i, levelShift);
    Object[] newChild = null;
    if (levelShift != 5) {
      newChild = popTailFromNode((Object[]) node[pos], levelShift - 5, i, tail);
    } else {
      Object moved = node[pos];
      tail.value = moved;
    }

    // A node whose only child was emptied becomes null, so the parent drops it.
    if (newChild == null && pos == 0) {
      return null;
    } else {
      Object[] newNode = Arrays.copyOf(node, 32);
      newNode[pos] = newChild;
      return newNode;
    }
  }
}
