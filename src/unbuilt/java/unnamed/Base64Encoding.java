/*
 * Standard Base64 with '=' padding: encodeBlocks packs each three input bytes into a 24-bit int
 * and emits four alphabet characters, handing one or two trailing bytes to the inherited remainder
 * encoder, while decodeBytes strips trailing padding, checks the length against the alphabet's
 * valid lengths and unpacks groups of up to four characters back into bytes.
 */
package unnamed;

import com.google.common.io.BaseEncoding.DecodingException;

import java.io.IOException;

/**
 * Base 64 encoding that pads with '='.
 *
 */
public final class Base64Encoding extends StandardBaseEncoding {
  /**
   * Creates a base64 encoding with a custom alphabet.
   *
   * @param alphabetChars a string containing the characters of the alphabet
   */
  public Base64Encoding(String name, String alphabetChars) {
    super(new Alphabet(name, alphabetChars.toCharArray()), '=');
    int length = alphabet.chars.length;
  }

  @Override
  public final void encodeBlocks(StringBuilder target, byte[] bytes, int bytesLen) throws IOException {
    // Fails on a null array even when there is nothing to encode.
    int length = bytes.length;
    int bytesLeft = bytesLen;
    int i = 0;

    while (bytesLeft >= 3) {
      int combined = 0;
      // Example: bytes 0x4D 0x61 0x6E give combined 0x4D616E, whose six-bit groups 19, 22, 5 and
      // 46 index the four output characters.
      combined |= (bytes[i++] & 0xff) << 16;
      combined |= (bytes[i++] & 0xff) << 8;
      combined |= bytes[i++] & 0xff;
      bytesLeft -= 3;

      char[] chars = alphabet.chars;

      target.append(chars[combined >>> 18]);
      target.append(chars[(combined >>> 12) & 0x3f]);
      target.append(chars[(combined >>> 6) & 0x3f]);
      target.append(chars[combined & 0x3f]);
    }

    // i is a multiple of three here, so bytesLen - i is 1 or 2 when this branch runs.
    if (i < bytesLen) {
      encodeRemainder(target, bytes, i, bytesLen - i);
    }
  }

  public final int decodeBytes(byte[] chars, CharSequence sequence) throws DecodingException {
    sequence = trimTrailingPadding(sequence);
    long length = sequence.length();
    // A length whose remainder is not marked valid fails here, before any byte is written.
    if (!alphabet.validLengths[(int) (length % alphabet.charsPerBlock)]) {
      throw new DecodingException("Invalid input length " + sequence.length());
    }

    int charIndex = 0;
    int bytesWritten = 0;

    // Each pass reads two to four characters: two yield one byte, three yield two and four yield
    // three, and the caller's array must have room for all of them.
    while (charIndex < sequence.length()) {
      int combined = alphabet.decode(sequence.charAt(charIndex)) << 18;
      charIndex++;
      combined |= alphabet.decode(sequence.charAt(charIndex)) << 12;
      chars[bytesWritten++] = (byte) (combined >>> 16);

      charIndex++;
      if (charIndex < sequence.length()) {
        combined |= alphabet.decode(sequence.charAt(charIndex)) << 6;
        chars[bytesWritten++] = (byte) ((combined >>> 8) & 0xff);

        charIndex++;
        if (charIndex < sequence.length()) {
          combined |= alphabet.decode(sequence.charAt(charIndex));
          chars[bytesWritten++] = (byte) (combined & 0xff);

          charIndex++;
        }
      }
    }
    return bytesWritten;
  }
}
