/*
 * A list view over a ByteBufferHolder8, where size and items come from the holder and equality and
 * hashing come from its ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferBackedList extends UnserializableMessage implements BufferList {
  public ByteBufferHolder8 buffer;

  @Override
  public int size() {
    return buffer.count();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || BufferBackedList.class != obj.getClass()) {
      return false;
    }
    ByteBufferHolder8 other = ((BufferBackedList) obj).buffer;
    if (this.buffer == other) {
      return true;
    }
    ByteBuffer thisByteBuffer = this.buffer.getByteBuffer();
    ByteBuffer otherByteBuffer = other.getByteBuffer();
    // Two null buffers are equal; a null and a non-null buffer are not.
    if (thisByteBuffer == null) {
      return otherByteBuffer == null;
    }
    if (otherByteBuffer == null) {
      return false;
    }
    // Heap buffers sharing one array with the same offset, capacity, position and remaining count
    // are equal at once; otherwise ByteBuffer.equals compares their remaining bytes.
    return thisByteBuffer.hasArray()
            && otherByteBuffer.hasArray()
            && thisByteBuffer.array() == otherByteBuffer.array()
            && thisByteBuffer.arrayOffset() == otherByteBuffer.arrayOffset()
            && thisByteBuffer.capacity() == otherByteBuffer.capacity()
            && thisByteBuffer.position() == otherByteBuffer.position()
            && thisByteBuffer.remaining() == otherByteBuffer.remaining()
        ? true
        : thisByteBuffer.equals(otherByteBuffer);
  }

  @Override
  public int hashCode() {
    ByteBuffer byteBuffer = buffer.getByteBuffer();
    // A null buffer hashes to 0, consistent with equals treating two null buffers as equal;
    // ByteBuffer.hashCode depends on the remaining content, so equal buffers hash alike.
    return byteBuffer == null ? 0 : byteBuffer.hashCode();
  }

  @Override
  public Element getItem2(int i) {
    ElementRef elementRef = buffer.bind(new ElementRef(), i);
    // A null from bind is reported as an index out of range.
    if (elementRef == null) {
      throw new IndexOutOfBoundsException();
    }
    return new ItemWrapper(elementRef);
  }
}
