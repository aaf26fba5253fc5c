/*
 * Builds a lookup of byte-string keys from a list of names. Each name is written into one reused
 * buffer as a quoted, JSON-escaped string. The opening quote is then removed, and the rest of the
 * buffer is taken out as a ByteStringPiece, so every key ends with the closing quote. The pieces
 * go into Options2, and a copy of the names is stored beside them at the same indexes.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class ByteStringKeys {
    public ByteStringKeys() { }

    public Options2 options;
    public String[] names;

    /**
     * Any IOException from the buffer is passed to Failures.throwAssertion; null is returned after
     * it.
     */
    public static ByteStringKeys of(final String... strings) {
        try {
            ByteStringPiece[] array = new ByteStringPiece[strings.length];
            final Buffer2 buffer = new Buffer2();
            for (int i = 0; i < strings.length; ++i) {
                final String string = strings[i];
                // For chars below 0x80 the table gives an escape sequence, or null when the char
                // is copied as is.
                final String[] replacements = JsonValueWriter.replacementChars;
                // Writes the name as a quoted, escaped JSON string.
                buffer.writeByte(34);
                final int length = string.length();
                int last = 0;
                for (int j = 0; j < length; ++j) {
                    final char c = string.charAt(j);
                    String replacement;
                    if (c < '\u0080') {
                        replacement = replacements[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (c != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Unescaped chars are not written one at a time. The run since the last escape
                    // is flushed in one writeUtf8 call, just before the replacement is written.
                    if (last < j) {
                        buffer.writeUtf8(last, j, string);
                    }
                    buffer.writeUtf8(0, replacement.length(), replacement);
                    last = j + 1;
                }
                // Writes the tail that follows the last escape; for a name with no escapes, this
                // is the whole string.
                if (last < length) {
                    buffer.writeUtf8(last, length, string);
                }
                buffer.writeByte(34);
                // Drops the leading quote.
                buffer.readByte();
                final ByteStringPiece readByteString;
                // The whole buffer is read out, so it is empty again for the next name. For
                // example, "id" is written as "id" and leaves id" (3 bytes) once the first quote
                // is dropped.
                long byteCount = buffer.size;
                if (byteCount >= 0L && byteCount <= 2147483647L) {
                    if (byteCount < byteCount) {
                        throw new EOFException();
                    }
                    // Buffers of 4096 bytes or more are taken as a snapshot and then skipped.
                    // Smaller ones are copied into a new byte array.
                    if (byteCount >= 4096L) {
                        final ByteStringPiece readByteString2 = buffer.snapshot((int) byteCount);
                        buffer.skip(byteCount);
                        readByteString = readByteString2;
                    } else {
                        readByteString = new ByteStringPiece(buffer.readByteArray(byteCount));
                    }
                } else {
                    ThrowHelper.throwIllegalArgumentLong(byteCount, "byteCount: ");
                readByteString = null;
                }
                array[i] = readByteString;
            }
            // The names are cloned, so later changes to the caller's array do not affect this
            // lookup.
            final String[] names = strings.clone();
            final Options2 of = Options2.of(array);
            final ByteStringKeys byteStringKeys = new ByteStringKeys();
            byteStringKeys.names = names;
            byteStringKeys.options = of;
            return byteStringKeys;
        }
        catch (final IOException ex) {
            Failures.throwAssertion(ex);
            return null;
        }
    }
}
