package unnamed;

import java.util.regex.Pattern;

public final class VoiceTagParser {
    public static final Pattern VOICE_PATTERN;
    public static final Pattern SECONDARY_PATTERN;

    static {
        VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]"); // [voice="..."]
        SECONDARY_PATTERN = Pattern.compile("");
    }

    public ByteReader reader;
    public StringBuilder builder;

    // Reads a run of letters, digits and '#', '-', '.', '_' characters.
    public static String readToken(ByteReader reader, StringBuilder builder) {
        char c;
        // Clearing the builder first keeps text from an earlier token out of this one.
        builder.setLength(0);
        int position = reader.position;
        int limit = reader.limit;
        boolean stopped = false;
        while (position < limit && !stopped) {
            byte b = reader.data[position];
            // Bytes are sign-extended, so any byte of 0x80 or above becomes a char of 0xFF80 or
            // higher, matches no ASCII range and ends the token.
            c = (char) b;
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                    || c == '#' || c == '-' || c == '.' || c == '_') {
                position++;
                builder.append(c);
            } else {
                stopped = true;
            }
        }
        // The reader advances once, by the count consumed. For example, "ab c" read from position
        // 0 skips 2 and returns "ab".
        reader.skip(position - reader.position);
        return builder.toString();
    }

    public static String readTokenOrChar(ByteReader reader, StringBuilder builder) {
        String token;
        skipWhitespaceAndComments(reader);
        // After skipping, an exhausted reader gives null rather than an empty string.
        if (reader.bytesLeft() == 0) {
            token = null;
        } else {
            String val = readToken(reader, builder);
            // For example, "{x" gives "{", so any non-null result has at least one character.
            if (val.isEmpty()) {
                val = String.valueOf((char) reader.readUnsignedByte());
            }
            token = val;
        }
        return token;
    }

    public static void skipWhitespaceAndComments(ByteReader reader) {
        boolean continueFlag = true;
        while (reader.bytesLeft() > 0 && continueFlag) {
            char c = (char) reader.data[reader.position];
            boolean isWs = (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ');
            if (isWs) {
                reader.skip(1);
                continueFlag = true;
            } else {
                int start = reader.position;
                int li2 = start + 2;
                int limit = reader.limit;
                // Fewer than two bytes left cannot start a comment, so a lone trailing '/' ends
                // the skipping.
                if (li2 <= limit) {
                    if ((char) reader.data[start] != '/') {
                        continueFlag = false;
                    } else if ((char) reader.data[start + 1] != '*') {
                        continueFlag = false;
                    } else {
                        // Skip a block comment up to and including its closing "*/"
                        int position = start + 2;
                        while (position + 1 < limit) {
                            if ((char) reader.data[position] == '*' && (char) reader.data[position + 1] == '/') {
                                position += 2;
                                limit = position;
                            } else {
                                position++;
                            }
                        }
                        reader.skip(limit - reader.position);
                        continueFlag = true;
                    }
                } else {
                    continueFlag = false;
                }
            }
        }
    }
}
