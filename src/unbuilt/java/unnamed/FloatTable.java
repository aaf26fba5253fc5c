/*
 * Reads an optional float, returning 0.0 when its field offset is zero.
 */
package unnamed;

public final class FloatTable extends FlatBufferTable4 {

  public final float getValue() {
    int value = __offset(4);
    return value != 0 ? byteBuffer.getFloat(value + tableOffset) : (float) 0.0;
  }
}
