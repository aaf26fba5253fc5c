/*
 * Joins any number of byte arrays into one new array, in argument order, by first summing their
 * lengths and then copying each part in turn.
 */
package unnamed;

public abstract class ByteArrays {
   public static byte[] concat(byte[]... arrays) {
      byte[][] sources = arrays;
      int count = arrays.length;
      long totalLength = 0L;

      for(int index = 0; index < count; ++index) {
         byte[] source = sources[index];
         totalLength += (long)source.length;
      }

      byte[] result = new byte[(int)totalLength];
      int i = 0;
      byte[][] parts = arrays;
      int partCount = arrays.length;

      for(int index = 0; index < partCount; ++index) {
         byte[] part = parts[index];
         int length = part.length;
         System.arraycopy(part, 0, result, i, length);
         // i is the next write position in result; e.g. parts of lengths 2 and 3 are copied to
         // positions 0..1 and then 2..4.
         i += length;
      }

      return result;
   }
}
