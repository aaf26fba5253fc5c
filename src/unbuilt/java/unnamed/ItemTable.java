/*
 * Reads a vector at field slot 4 of a flat-buffer table, where four-byte entries sit at j << 2; an
 * absent field counts as zero.
 */
package unnamed;

public final class ItemTable extends FlatBufferTable4 {
  public final void writeItemOffset(FlatRecord writer, int j) {
    int i = __offset(4);
    if (i != 0) {
      writer.assign(__indirect(__vector(i) + (j << 2)), byteBuffer);
    }
  }

  public final int getItemCount() {
    int i = __offset(4);
    return i != 0 ? __vector_len(i) : 0;
  }
}
