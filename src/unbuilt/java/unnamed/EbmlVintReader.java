/*
 * Reads a variable-length integer whose first byte's leading zero bits give the number of bytes
 * that follow. Bytes are peeked into the shared buffer, whose data array must hold the first byte
 * plus all following ones, and the bytes consumed are added to bytesRead.
 */
package unnamed;

public final class EbmlVintReader {
   public ByteReader buffer;
   public int bytesRead;

   public final long readVarint(PeekableInput input) {
      ByteReader buffer = this.buffer;
      byte[] data = buffer.data;
      int i = 0;
      input.peek(data, 0, 1, false);
      int first = buffer.data[0] & 0xff;
      long result;
      // An all-zero first byte returns Long.MIN_VALUE as a marker and leaves bytesRead unchanged.
      if (first == 0) {
         result = Long.MIN_VALUE;
      } else {
         // The position of the first set bit gives the number of bytes that follow.
         int mask = 128;
         int length = 0;
         while ((first & mask) == 0) {
            mask >>= 1;
            length++;
         }

         // The length marker bit is cleared before the following bytes are appended. Example: 0x41
         // 0x23 gives length 1, value 0x01 and then (0x01 << 8) + 0x23 = 291, and bytesRead grows
         // by 2.
         int value = first & ~mask;
         input.peek(buffer.data, 1, length, false);
         while (i < length) {
            byte[] bytes = buffer.data;
            // Incrementing before indexing reads data[1] through data[length], the bytes placed
            // after the first one.
            i++;
            value = (value << 8) + (bytes[i] & 0xff);
         }

         this.bytesRead += length + 1;
         result = value;
      }

      return result;
   }
}
