/*
 * Decodes one UTF-8 sequence of two, three or four bytes into UTF-16 chars at offset in the
 * caller's array; when a check fails, Failures.throwIllegalArgument is called and nothing is
 * written.
 */
package unnamed;

public abstract class Utf8Decoder {

    public static void decodeThreeByteUtf8(byte b1, byte b2, byte b3, char[] resultArr, int offset) {
        // Lead -32 (0xE0) needs b2 of at least 0xA0, and lead -19 (0xED) needs b2 below 0xA0.
        if (isInvalidTrailingByte(b2) ||
                (b1 == -32 && b2 < -96) ||
                (b1 == -19 && b2 >= -96) ||
                isInvalidTrailingByte(b3)) {
            Failures.throwIllegalArgument("Invalid UTF-8");
            return;
        }
        char ch = (char) ((( b1 & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
        resultArr[offset] = ch;
    }
    
    public static void decodeFourByteUtf8(byte b1, byte b2, byte b3, byte b4, char[] resultArr, int offset) {
        // b1 << 28 keeps the lead's low nibble: F0 90 sums to 0 and passes, while F0 8F gives -1
        // and F4 90 gives 0x40000000, so both are rejected after >> 30.
        if (isInvalidTrailingByte(b2) || (b2 + 112 + (b1 << 28)) >> 30 != 0 || isInvalidTrailingByte(b3) || isInvalidTrailingByte(b4)) {
            Failures.throwIllegalArgument("Invalid UTF-8");
            return;
        }
        int codePoint = ((b1 & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
        // 55232 is 0xD800 minus 0x40, so U+1F600 becomes the pair 0xD83D, 0xDE00.
        resultArr[offset] = (char) ((codePoint >>> 10) + 55232);
        resultArr[offset + 1] = (char) ((codePoint & 1023) + 56320);
    }

    public static void decodeTwoByteUtf8(byte b1, byte b2, char[] resultArr, int offset) {
        if (b1 < -62) {
            Failures.throwIllegalArgument("Invalid UTF-8: Illegal leading byte in 2 bytes utf");
        } else if (isInvalidTrailingByte(b2)) {
            Failures.throwIllegalArgument("Invalid UTF-8: Illegal trailing byte in 2 bytes utf");
        } else {
            char ch = (char) (((b1 & 31) << 6) | (b2 & 63));
            resultArr[offset] = ch;
        }
    }
     
    public static boolean isInvalidTrailingByte(byte b) {
        // Continuation bytes 0x80–0xBF arrive as -128..-65 in a signed byte.
        return b > -65;
    }
}
