/*
 * Reads two vectors of unsigned 32-bit integers from a FlatBuffers table, the first at vtable slot
 * 4 and the second at slot 6.
 */
package unnamed;

public final class DeltaIndexTable extends Table {

  public final int getIndexCount() {
    int o = __offset(4);
    return o != 0 ? __vector_len(o) : 0;
  }

  public final long getIndexAt(int index) {
    int o = __offset(4);
    // The mask widens the int without sign extension, so large values come back positive. An
    // absent field gives 0, and index must be below getIndexCount().
    return o != 0 ? bb.getInt(__vector(o) + index * 4) & 0xFFFFFFFFL : 0;
  }

  public final int getDeltaCount() {
    int o = __offset(6);
    return o != 0 ? __vector_len(o) : 0;
  }

  public final long getDeltaAt(int index) {
    int o = __offset(6);
    return o != 0 ? bb.getInt(__vector(o) + index * 4) & 0xFFFFFFFFL : 0;
  }
}
