package unnamed;

import java.util.Arrays;
import java.util.Random;

/**
 * Implements a random permutation data structure.
 */
public final class Permutation {
  /**
   * order[i] is the value at position i, and inverse[v] is the position of value v.
   */
  public final Random random;
  public final int[] order;
  public final int[] inverse;

  /** Constructs an empty permutation using a random number generator. */
  public Permutation() {
    this(new Random());
  }

  /**
   * Constructs an empty permutation using a random number generator.
   *
   * @param random the random number generator used by the permutation
   */
  public Permutation(Random random) {
    this(new int[0], random);
  }

  /**
   * Constructs an existing permutation from an order array.
   *
   * @param order the array containing the orders of the current section permutation.
   * @param random the random number generator used by the permutation
   */
  public Permutation(int[] order, Random random) {
    // The array is kept as given, not copied, so later changes to it leave inverse out of step.
    this.order = order;
    this.random = random;
    inverse = new int[order.length];
    for (int i = 0; i < order.length; i++) {
      // order must hold each of 0..n-1 exactly once. A value out of range throws
      // ArrayIndexOutOfBoundsException.
      inverse[order[i]] = i;
    }
  }

  /**
   * Forks the current permutation into a new permutation whose random number generator is seeded
   * from the current one.
   *
   * @return a permutation with no elements and a random number generator seeded by the caller's.
   */
  public final Permutation fork() {
    return new Permutation(new Random(random.nextLong()));
  }

  /**
   * Inserts the values {@code start} through {@code start + length - 1} at random positions.
   *
   * @param start first value that is inserted
   * @param length number of values that are inserted
   */
  public final Permutation insert(int start, int length) {
    int[] positions = new int[length];
    int[] values = new int[length];
    for (int i = 0; i < length; i++) {
      // A slot in [0, order.length] means "before old element k" or "at the end"; equal slots keep
      // their inserted values adjacent.
      positions[i] = random.nextInt(order.length + 1);
      // Inside-out shuffle, so values holds start..start+length-1 in random order.
      int j = random.nextInt(i + 1);
      values[i] = values[j];
      values[j] = start + i;
    }
    // Sort the positions into ascending order to make processing easier.
    Arrays.sort(positions);

    // Traverse through the old order and permutation to fill the new permutation/order.
    int[] newOrder = new int[order.length + length];
    for (int i = 0, j = 0, k = 0; i < order.length + length; i++) {
      if (j < length && k == positions[j]) {
        newOrder[i] = values[j];
        j++;
      } else {
        // Replicate the previous sorted order and ensure the values >= start in the row are shifted
        // by the offset.
        newOrder[i] = order[k];
        // Old values at or above start move up to make room. Example: order [0,2,1] with
        // insert(1,2) keeps 0 and turns 2,1 into 4,3.
        if (order[k] >= start) {
          newOrder[i] += length;
        }
        k++;
      }
    }
    // This permutation is left unchanged; the result's generator is seeded from this one.
    return new Permutation(newOrder, new Random(random.nextLong()));
  }

  /**
   * Removes all elements in the range of [start, end).
   */
  public final Permutation remove(int start, int end) {
    // Values to skip when creating new permutation.
    int length = end - start;
    // Requires 0 <= start <= end and every value in [start, end) to be present. Example:
    // remove(1,3) on [3,1,0,2] gives [1,0].
    int[] newOrder = new int[order.length - length];
    for (int i = 0, j = 0; i < order.length; i++) {
      if (order[i] < start || order[i] >= end) {
        // Fill up the remove order elements.
        newOrder[i-j] = order[i];
        if (order[i] >= start) {
          newOrder[i-j] -= length;
        }
      } else {
        // j counts the values skipped so far, so i-j is the next free slot.
        j++;
      }
    }
    return new Permutation(newOrder, new Random(random.nextLong()));
  }
}
