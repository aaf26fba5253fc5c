/*
 * Immutable holder for a single long, fixed when it is constructed.
 */
package unnamed;

public final class LongValue {
  public final long value;

  public LongValue(long value) {
    this.value = value;
  }
}
