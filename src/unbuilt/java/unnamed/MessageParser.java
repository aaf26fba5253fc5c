/*
 * Decodes a buffer into exactly one ParsedRecord: two strings, then two longs, read in that order,
 * with any bytes after them copied out as the remainder.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

public abstract class MessageParser {
    public ParseResult parse(DecodeContext ctx, ByteBuffer buffer) {
        // Wraps the backing array up to the buffer's limit, so the buffer must be array-backed;
        // array() throws otherwise.
        ByteReader reader = new ByteReader(buffer.array(), buffer.limit());
        String key = reader.readString();
        String value = reader.readString();
        long rev = reader.readLong();
        long opId = reader.readLong();
        // Copies from the reader's current position to its limit, so a fully consumed reader gives
        // an empty remainder.
        byte[] remainder = Arrays.copyOfRange(reader.data, reader.position, reader.limit);
        ParsedRecord parsedRecord = new ParsedRecord();
        parsedRecord.key = key;
        parsedRecord.value = value;
        parsedRecord.rev = rev;
        parsedRecord.opId = opId;
        parsedRecord.remainder = remainder;
        ParsedItem[] items = new ParsedItem[]{parsedRecord};
        return new ParseResult(items);
    }
}
