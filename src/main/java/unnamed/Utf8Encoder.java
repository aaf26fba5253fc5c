/*
 * Copies a string's UTF-8 bytes into a caller's buffer at the given offset and returns the offset
 * just past the written bytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Utf8Encoder {
  public static int encodeUtf8Into(String value, byte[] buffer, int offset, int remaining) {
    byte[] encoded = value.getBytes(StandardCharsets.UTF_8);
    int length = encoded.length;
    // The length check runs before any copy, so when the encoded bytes exceed remaining the buffer
    // is left untouched.
    if (length > remaining) {
      throw new java.lang.ArrayIndexOutOfBoundsException(
          "Not enough space in output buffer to encode UTF-8 string");
    }
    System.arraycopy(encoded, 0, buffer, offset, length);
    return offset + length;
  }
}
