/*
 * Mutable holder pairing one byte value with an int count.
 */
package unnamed;

public final class ByteIntPair {
   public byte value;
   public int count;

   public ByteIntPair() {
   }
}
