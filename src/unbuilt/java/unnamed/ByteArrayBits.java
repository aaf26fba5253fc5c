/*
 * Wraps a byte array as a yac value. It reports eight bits per byte, reads a little-endian int
 * from the start of the array and compares arrays byte by byte.
 */
package unnamed;

import java.io.Serializable;

public final class ByteArrayBits extends yac implements Serializable {
   public byte[] bytes;

   public ByteArrayBits() {
      super(0);
   }

   @Override
   public final byte[] a() {
      // Returns a copy, so callers cannot change the stored bytes through it; f() hands out the
      // array itself.
      return (byte[]) this.bytes.clone();
   }

   // Little-endian int read from the first four bytes.
   @Override
   public final int b() {
      byte[] bytes = this.bytes;
      int length = bytes.length;
      int length2 = bytes.length;
      // The array needs at least four bytes; a shorter one throws ArrayIndexOutOfBoundsException.
      return bytes[0] & 255 | ((bytes[1] & 255) << 8 | (bytes[2] & 255) << 16 | (bytes[3] & 255) << 24);
   }

   // Length in bits.
   @Override
   public final int c() {
      // Example: a 3-byte array gives 24.
      return this.bytes.length << 3;
   }

   @Override
   public final boolean d(yac other) {
      byte[] bytes = this.bytes;
      int length = bytes.length;
      int otherLength = other.f().length;
      boolean equal = false;
      if (length == otherLength) {
         equal = true;

         // Runs over every byte without stopping at the first mismatch; arrays of different
         // lengths are unequal.
         for (int i = 0; i < length; ++i) {
            equal &= bytes[i] == other.f()[i];
         }
      }

      return equal;
   }

   @Override
   public final byte[] f() {
      return this.bytes;
   }
}
