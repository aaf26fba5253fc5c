/*
 * Adapts a ByteBufferDimensions to the DimensionProvider3 interface. Widths, heights and minimums
 * are read straight from the wrapped buffer, and equality and hashing follow its underlying
 * ByteBuffer. The buffer field must be assigned before any method runs, since each one
 * dereferences it and a null gives a NullPointerException.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferWrapper5 extends AbstractValueSource implements DimensionProvider3 {
   public ByteBufferDimensions buffer;

   @Override
   public final int measureWidth(int index) {
      // The buffer's width is narrowed to int by a cast, dropping any fraction.
      return (int)this.buffer.widthAt(index);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ByteBufferWrapper5.class == other.getClass()) {
         ByteBufferDimensions ownBuffer = this.buffer;
         ByteBufferDimensions otherBuffer = ((ByteBufferWrapper5)other).buffer;
         if (ownBuffer == otherBuffer) {
            return true;
         } else {
            ByteBuffer ownBytes = ownBuffer.getByteBuffer();
            ByteBuffer otherBytes = otherBuffer.getByteBuffer();
            if (ownBytes == null) {
               return otherBytes == null;
            } else if (otherBytes == null) {
               return false;
            } else {
               // Two views of the same backing array with equal offset, capacity, position and
               // remaining count are equal without comparing bytes; otherwise ByteBuffer.equals
               // compares the remaining contents.
               return ownBytes.hasArray() && otherBytes.hasArray() && ownBytes.array() == otherBytes.array() && ownBytes.arrayOffset() == otherBytes.arrayOffset() && ownBytes.capacity() == otherBytes.capacity() && ownBytes.position() == otherBytes.position() && ownBytes.remaining() == otherBytes.remaining() ? true : ownBytes.equals(otherBytes);
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final int getMinHeight() {
      return this.buffer.minHeight();
   }

   @Override
   public final int getMinWidth() {
      return this.buffer.minWidth();
   }

   @Override
   public final int hashCode() {
      ByteBuffer bytes = this.buffer.getByteBuffer();
      return bytes == null ? 0 : bytes.hashCode();
   }

   @Override
   public final int measureHeight(int index) {
      return (int)this.buffer.heightAt(index);
   }
}
