/*
 * Static helpers: concat joins long arrays into one new array in argument order, and toBytes
 * writes a long as eight bytes.
 */
package unnamed;

public abstract class ArrayUtils2 {

  public static long[] concat(long[]... arrays) {
    int length = 0;
    for (long[] a : arrays) {
      length += a.length;
    }
    long[] output = new long[length];
    int writePos = 0;
    for (long[] a : arrays) {
      System.arraycopy(a, 0, output, writePos, a.length);
      writePos += a.length;
    }
    return output;
  }

  /** Returns the big-endian bytes of {@code value}. */
  public static byte[] toBytes(long value) {
    byte[] result = new byte[8];
    long temp = value;

    // Fills from index 7 down to 0, so 258 yields 0,0,0,0,0,0,1,2.
    for (int i = 7; i >= 0; i--) {
      result[i] = (byte) (temp & 0xFF);
      temp >>= 8;
    }

    return result;
  }
}
