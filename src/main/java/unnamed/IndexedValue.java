/*
 * Mutable record of a value taken from a ValueSource at a position; the source is fixed, while
 * index and value can be reassigned.
 */
package unnamed;

public final class IndexedValue {
  public final ValueSource source;
  public int index;
  public Object value;

  public IndexedValue(ValueSource source, int index, Object value) {
    this.source = source;
    this.index = index;
    this.value = value;
  }
}
