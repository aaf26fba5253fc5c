/*
 * Defines equality, hashing and a mode code for a DimensionsTable through the ByteBuffer that the
 * table exposes. Two holders are equal when they share the same table, when both buffers are null,
 * when both buffers view the same array window, or when ByteBuffer.equals reports equal remaining
 * contents. hashCode uses the buffer's own hash, or 0 for a null buffer, so holders that are equal
 * by these rules hash alike.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferHolder6 extends AbstractValueSource implements BufferComparable {

  @Override
  public final boolean equals(Object o) {
    boolean ret = false;
    if (this != o) {
      if (o != null) {
        if (ByteBufferHolder6.class == o.getClass()) {
          ByteBufferHolder6 other = (ByteBufferHolder6) o;
          DimensionsTable aux = mBuffer;
          if (aux == other.mBuffer) {
            ret = true;
          } else {
            ByteBuffer buf1 = aux.getByteBuffer();
            ByteBuffer buf2 = other.mBuffer.getByteBuffer();
            if (buf1 == null) {
              // Both buffers null counts as equal; one null and one non-null leaves ret false.
              ret = (buf2 == null);
            } else if (buf2 != null) {
              // Buffers sharing the same backing array window are equal without comparing contents.
              if (buf1.hasArray() && buf2.hasArray()
                  && buf1.array() == buf2.array()
                  && buf1.arrayOffset() == buf2.arrayOffset()
                  && buf1.capacity() == buf2.capacity()
                  && buf1.position() == buf2.position()
                  && buf1.remaining() == buf2.remaining()) {
                ret = true;
              } else {
                // ByteBuffer.equals compares only the elements between position and limit, so
                // buffers with different capacities can still be equal.
                ret = buf1.equals(buf2);
              }
            }
          }
        }
      }
    } else {
      ret = true;
    }
    return ret;
  }

  @Override
  public final int hashCode() {
    // mBuffer is dereferenced here and in getMode without a null check.
    ByteBuffer byteBuffer = mBuffer.getByteBuffer();
    return byteBuffer == null ? 0 : byteBuffer.hashCode();
  }

  @Override
  public final int getMode() {
    int mode;
    // A getValue of 1 maps to mode 2 and 2 maps to 3; every other value, including 0, maps to 1.
    switch (mBuffer.getValue()) {
      default:
        mode = 1;
        break;
      case 1:
        mode = 2;
        break;
      case 2:
        mode = 3;
        break;
    }
    if (mode == 0) {
      mode = 1;
    }
    return mode;
  }

  public DimensionsTable mBuffer;
}
