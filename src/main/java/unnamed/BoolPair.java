/*
 * Bundles two booleans that are fixed at construction and read through public final fields.
 */
package unnamed;

/** Immutable pair of booleans */
public final class BoolPair {
  public final boolean first;
  public final boolean second;

  public BoolPair(boolean first, boolean second) {
    this.first = first;
    this.second = second;
  }
}
