package unnamed;

/**
 * Reads three optional floats from vtable slots 4, 6 and 8 of a FlatBuffers-style table. A zero
 * offset means the field is absent and yields NaN, so a stored 0.0 stays distinguishable.
 */
public final class FloatFieldTable extends FlatBufferTable4 {
   public final float getWeight() {
      int offset = this.__offset(8);
      return offset != 0 ? this.byteBuffer.getFloat(offset + this.tableOffset) : Float.NaN;
   }

   public final float getOffsetX() {
      int offset = this.__offset(4);
      return offset != 0 ? this.byteBuffer.getFloat(offset + this.tableOffset) : Float.NaN;
   }

   public final float getOffsetY() {
      int offset = this.__offset(6);
      return offset != 0 ? this.byteBuffer.getFloat(offset + this.tableOffset) : Float.NaN;
   }
}
