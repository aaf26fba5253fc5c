/*
 * Decodes and encodes a 56-byte message struct holding two strings, a kind, two sizes, an array of
 * codes and an optional nested payload. parse reads each field at a fixed byte offset and checks
 * kind and every code against their allowed ranges. It returns null on any invalid value. The
 * nested payload, with its chunk arrays and its item and attribute lists, is decoded inline.
 * encode writes the top-level fields back at the same offsets and hands the payload to
 * writeStruct.
 */
package unnamed;

public final class ParsedStruct extends FieldBase {
    public String name;
    public String tag;
    public int kind;
    public int sizeA;
    public int sizeB;
    public int[] codes;
    public StructPayload nested;

    /**
     * The size is the struct's byte size; parse passes 56.
     */
    public ParsedStruct(int size) {
        super(size);
    }

    public static ParsedStruct parse(MessageReader reader) {
        // A null reader gives null, so an absent struct decodes to null.
        if (reader != null) {
            reader.readHeader(56);
            ParsedStruct struct = new ParsedStruct(56);
            // The second argument is false for fields used without a null check, and true for
            // those, like the payload at offset 48, that may come back null.
            struct.name = reader.readString(8, false);
            struct.tag = reader.readString(16, false);
            int kind = reader.readInt(24);
            struct.kind = kind;
            // Only kinds 0 and 1 are accepted; any other value is logged as invalid and parse
            // returns null.
            if (kind >= 0 && kind <= 1) {
                struct.sizeA = reader.readInt(28);
                struct.sizeB = reader.readInt(32);
                // Every code must lie in 0 to 7 or the whole parse fails; for example, codes {2,
                // 9} return null when 9 is reached.
                struct.codes = reader.readInts(40, 0);
                for (int index = 0; index < struct.codes.length; index++) {
                    int code = struct.codes[index];
                    if (code < 0 || code > 7) {
                        ErrorLog.invalidValue("Invalid enum value.");
                        return null;
                    }
                }

                // The payload pointer may be absent, in which case nested stays null.
                MessageReader payloadReader = reader.readPointer(48, true);
                StructPayload payload;
                if (payloadReader == null) {
                    payload = null;
                } else {
                    payloadReader.readHeader(104);
                    payload = new StructPayload(104);
                    MessageReader chunksReader = payloadReader.readPointer(8, false);
                    // The array header gives the count of 8-byte entries. Chunk i is then read at
                    // 8 + i * 8, so chunk 2 sits at offset 24.
                    int chunkCount = chunksReader.readArrayHeader(-1, 8L).elementCount;
                    payload.chunks = new byte[chunkCount][];
                    for (int index = 0; index < chunkCount; index++) {
                        payload.chunks[index] = chunksReader.readBytes((index << 3) + 8, 0, -1);
                    }

                    payload.data = payloadReader.readBytes(16, 0, -1);
                    // Payload fields sit at fixed offsets stepping by 8, from 16 up to 96, inside
                    // the 104-byte payload.
                    payload.header = PayloadHeader.decode(payloadReader.readPointer(24, false));
                    payload.source = PayloadSource.decode(payloadReader.readPointer(32, true));
                    payload.bounds = PayloadBounds.decode(payloadReader.readPointer(40, true));
                    payload.label = payloadReader.readString(48, true);
                    payload.title = payloadReader.readString(56, false);
                    payload.options = PayloadOptions.decode(payloadReader.readPointer(64, true));
                    MessageReader[] itemReaders = payloadReader.readPointerArray(72, 0, -1);
                    int itemCount = itemReaders.length;
                    PayloadItem[] items = new PayloadItem[itemCount];
                    for (int index = 0; index < itemCount; index++) {
                        items[index] = PayloadItem.decode(itemReaders[index]);
                    }

                    payload.items = items;
                    payload.enabled = payloadReader.readBoolean(80, 0);
                    MessageReader[] attributeReaders = payloadReader.readPointerArray(88, 0, -1);
                    int attributeCount = attributeReaders.length;
                    PayloadAttribute[] attributes = new PayloadAttribute[attributeCount];
                    for (int index = 0; index < attributeCount; index++) {
                        MessageReader attributeReader = attributeReaders[index];
                        PayloadAttribute attribute;
                        // A null attribute reader leaves a null entry in the array instead of
                        // failing the parse.
                        if (attributeReader == null) {
                            attribute = null;
                        } else {
                            attributeReader.readHeader(24);
                            attribute = new PayloadAttribute(24);
                            attribute.key = AttributeKey.decode(attributeReader.readPointer(8, false));
                            // Each attribute is a 24-byte struct with a key pointer at 8 and a
                            // value string at 16.
                            attribute.value = attributeReader.readString(16, false);
                        }

                        attributes[index] = attribute;
                    }

                    payload.attributes = attributes;
                    payload.extras = payloadReader.readValues(96, 0, -1);
                }

                struct.nested = payload;
                return struct;
            }
            // Reached only when kind is outside 0 to 1.
            ErrorLog.invalidValue("Invalid enum value.");
        }
        return null;
    }

    @Override
    public final void encode(MessageWriter writer) {
        // Offsets mirror parse: strings at 8 and 16, ints at 24, 28 and 32, codes at 40 and the
        // nullable payload at 48.
        int offset = 8;
        writer.writeString(this.name, offset, false);
        offset = 16;
        writer.writeString(this.tag, offset, false);
        offset = 24;
        writer.writeInt(this.kind, offset);
        offset = 28;
        writer.writeInt(this.sizeA, offset);
        offset = 32;
        writer.writeInt(this.sizeB, offset);
        offset = 40;
        writer.writeInts(offset, 0, this.codes);
        offset = 48;
        writer.writeStruct(this.nested, offset, true);
    }
}
