package unnamed;

/**
 * FlatBuffers table with a float scale field (offset 4), an int id field (offset 6), and a float
 * vector (offset 8).
 */
public final class FloatVectorTable2 extends BaseFlatTable {

  public final float getScale() {
    int offset = __offset(4);
    // An absent field reads as zero.
    return offset != 0 ? this.byteBuffer.getFloat(offset + this.tableOffset) : 0l;
  }

  public final int getId() {
    int offset = __offset(6);
    return offset != 0 ? this.byteBuffer.getInt(offset + this.tableOffset) : 0;
  }

  public final float getValueAt(int index) {
    int offset = __offset(8);
    // Each float is 4 bytes, so index 3 starts 12 bytes into the vector. The index must be less
    // than getVectorLength.
    return offset != 0 ? this.byteBuffer.getFloat(__vector(offset) + (index << 2)) : 0l;
  }

  public final int getVectorLength() {
    int offset = __offset(8);
    return offset != 0 ? __vector_len(offset) : 0;
  }
}
