/*
 * Holds one mutable public integer index with no behavior of its own.
 */
package unnamed;

public final class ScrollCounter {
  public int index;
}
