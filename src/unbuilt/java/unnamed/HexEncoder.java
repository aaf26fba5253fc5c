/*
 * Encodes bytes as two characters each, using a 512-entry lookup table built once from the first
 * 16 characters of the configured alphabet. c walks the input and emits the high digit and then
 * the low digit of every byte, so n bytes produce 2n characters.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder
        extends StandardBaseEncoding {
    /**
     * Sized 2 × 256 so that a single array serves both digit positions and encoding needs only one
     * index operation per digit.
     */
    public final char[] hexChars = new char[512];

    public HexEncoder(EncodingConfig encodingConfig) {
        super(encodingConfig, null);
        // Entries 0-255 hold the high digit of each byte, entries 256-511 the low digit.
        int index = 0;
        while (index < 256) {
            // Example: for index 0xAB (171), slot 171 takes alphabet[10] and slot 427 (171 | 256)
            // takes alphabet[11].
            this.hexChars[index] = encodingConfig.alphabet[index >>> 4];
            this.hexChars[index | 0x100] = encodingConfig.alphabet[index & 0xF];
            ++index;
        }
    }

    @Override
    public final void c(StringBuilder builder, byte[] bytes, int count) throws IOException {
        // Only the first count bytes are encoded, so count must not exceed bytes.length; a count
        // of 0 writes nothing.
        int index = 0;
        while (index < count) {
            // Masking with 0xFF maps negative bytes into 0..255, so the byte -85 becomes index 171
            // rather than an out-of-range index.
            int value = bytes[index] & 0xFF;
            ((Appendable)builder).append(this.hexChars[value]);
            ((Appendable)builder).append(this.hexChars[value | 0x100]);
            ++index;
        }
    }
}
