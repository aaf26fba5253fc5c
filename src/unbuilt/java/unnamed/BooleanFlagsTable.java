/*
 * Reads one-byte boolean fields from a flat table through the base class's __offset lookup and the
 * shared byteBuffer and tableOffset. Each getter looks up its own slot. If __offset returns 0, the
 * field is taken as absent and the getter returns false. Otherwise the byte at tableOffset plus
 * that offset is read, and any nonzero byte gives true. So these getters return the stored flag's
 * value, not merely whether it is present.
 */
package unnamed;

// Table that holds boolean values, some of which may be absent.
public final class BooleanFlagsTable extends BaseFlatTable {

  /**
   * Example: if __offset(12) returns 8, the byte at tableOffset + 8 is read; 0 gives false and 1
   * gives true.
   */
  public final boolean hasFieldAtOffset12() {
    final int offsetValue = this.__offset(12);
    return offsetValue != 0 && this.byteBuffer.get(offsetValue + this.tableOffset) != 0;
  }

  public final boolean hasFieldAtOffset16() {
    final int offsetValue = this.__offset(16);
    return offsetValue != 0 && this.byteBuffer.get(offsetValue + this.tableOffset) != 0;
  }

  public final boolean hasFieldAtOffset24() {
    final int offsetValue = this.__offset(24);
    return offsetValue != 0 && this.byteBuffer.get(offsetValue + this.tableOffset) != 0;
  }

  public final boolean hasFieldAtOffset22() {
    final int offsetValue = this.__offset(22);
    return offsetValue != 0 && this.byteBuffer.get(offsetValue + this.tableOffset) != 0;
  }

  public final boolean hasFieldAtOffset18() {
    final int offsetValue = this.__offset(18);
    return offsetValue != 0 && this.byteBuffer.get(offsetValue + this.tableOffset) != 0;
  }

  public final boolean hasFieldAtOffset14() {
    final int offsetValue = this.__offset(14);
    return offsetValue != 0 && this.byteBuffer.get(offsetValue + this.tableOffset) != 0;
  }

  public final boolean hasFieldAtOffset26() {
    final int offsetValue = this.__offset(26);
    return offsetValue != 0 && this.byteBuffer.get(offsetValue + this.tableOffset) != 0;
  }

  public final boolean hasFieldAtOffset10() {
    final int offsetValue = this.__offset(10);
    return offsetValue != 0 && this.byteBuffer.get(offsetValue + this.tableOffset) != 0;
  }

  public final boolean hasFieldAtOffset6() {
    final int offsetValue = this.__offset(6);
    return offsetValue != 0 && this.byteBuffer.get(offsetValue + this.tableOffset) != 0;
  }

  public final boolean hasFieldAtOffset4() {
    final int offsetValue = this.__offset(4);
    return offsetValue != 0 && this.byteBuffer.get(offsetValue + this.tableOffset) != 0;
  }
}
