/*
 * Mojo-style struct of 48 bytes carrying a header, a kind code, two byte payloads and an optional
 * extras block. decode reads each field at a fixed byte offset, checks that kind is 0, 1 or 2, and
 * builds nested ExtendedInfo, ItemEntry and NestedValue objects from their subtables. encodeBody
 * writes the five top-level fields back at the same offsets that decode reads, so the two must be
 * changed together.
 */
package unnamed;

public final class TaggedRecord extends MojoStruct {
    public TypedRecord header;
    public int kind;
    public byte[] payloadA;
    public byte[] payloadB;
    public ExtendedInfo extras;

    public TaggedRecord() {
        // 48 is the struct size that decode passes to enterTable and that the offsets 8 through 40
        // fit inside.
        super(48);
    }

    public static TaggedRecord decode(DrawContext messageReader) {
        // A null reader stands for an absent struct and decodes to null, not to an empty record.
        if (messageReader == null) {
            return null;
        }
        messageReader.enterTable(48);
        TaggedRecord record = new TaggedRecord();
        DrawContext headerReader = messageReader.getSubtable(8, false);
        record.header = TypedRecord.fromReader(headerReader);
        int kindValue = messageReader.readInt(16);
        record.kind = kindValue;
        // The raw value is stored before the check; a value outside 0 to 2, such as 3, makes
        // decode report the failure and return null.
        if (kindValue < 0 || kindValue > 2) {
            Assertions.fail("Invalid enum value.");
            return null;
        }
        // The two payloads are read the same way except for the second argument, 0 for payloadA
        // and 1 for payloadB; both pass -1 as the last argument.
        record.payloadA = messageReader.readBytes(24, 0, -1);
        record.payloadB = messageReader.readBytes(32, 1, -1);
        DrawContext extraReader = messageReader.getSubtable(40, false);
        if (extraReader == null) {
            record.extras = null;
        } else {
            // The extras table is 64 bytes; its offsets run from 8 to 56.
            extraReader.enterTable(64);
            ExtendedInfo extras = new ExtendedInfo();
            extras.flagA = extraReader.readField(8, 0);
            extras.flagB = extraReader.readField(8, 1);
            extras.flagC = extraReader.readField(8, 2);
            extras.flagD = extraReader.readField(8, 3);
            extras.flagE = extraReader.readField(8, 4);
            extras.flagF = extraReader.readField(8, 5);
            extras.flagG = extraReader.readField(8, 6);
            extras.flagH = extraReader.readField(8, 7);
            // Index 0 at offset 9 tells whether the nullable flag is present; when it is not,
            // index 1 is not read and optionalFlag stays null.
            boolean nullable = extraReader.readField(9, 0);
            if (nullable) {
                extras.optionalFlag = Boolean.valueOf(extraReader.readField(9, 1));
            } else {
                extras.optionalFlag = null;
            }
            extras.flagI = extraReader.readField(9, 2);
            // Each element of the item array may be null and is kept as a null entry, so
            // items.length always equals the number of subtables.
            DrawContext[] subtables = extraReader.readSubtables(16, 1, -1);
            if (subtables == null) {
                extras.items = null;
            } else {
                ItemEntry[] items = new ItemEntry[subtables.length];
                for (int i = 0; i < items.length; i++) {
                    DrawContext reader = subtables[i];
                    ItemEntry item;
                    if (reader == null) {
                        item = null;
                    } else {
                        // An item is a 16-byte struct: an int at offset 8 and two shorts at
                        // offsets 12 and 14.
                        reader.enterTable(16);
                        item = new ItemEntry();
                        item.value = reader.readInt(8);
                        item.first = reader.readShort(12);
                        item.second = reader.readShort(14);
                    }
                    items[i] = item;
                }
                extras.items = items;
            }
            // The last three subtables are requested with true as the second argument, unlike the
            // header and extras subtables, which pass false.
            DrawContext subtable = extraReader.getSubtable(24, true);
            extras.header = Mp4FileHeaderBox.parse(subtable);
            extras.count = extraReader.readBytes(32, 1, -1);
            extras.limitBytes = extraReader.readBytes(40, 1, -1);
            DrawContext defaultReader = extraReader.getSubtable(48, true);
            NestedValue value;
            if (defaultReader == null) {
                value = null;
            } else {
                defaultReader.enterTable(16);
                // The nested value is a 16-byte struct whose single field is a byte array at
                // offset 8.
                value = new NestedValue(16);
                value.data = defaultReader.readBytes(8, 0, -1);
            }
            extras.nested = value;
            DrawContext subtable2 = extraReader.getSubtable(56, true);
            extras.extraData = FieldDecoder.decode(subtable2);
            record.extras = extras;
        }
        return record;
    }

    @Override
    public final void encodeBody(MessageWriter writer) {
        // Each offset and flag here matches the one that decode reads, and the extras block is
        // written through its own struct encoding.
        writer.writeStruct(this.header, 8, false);
        writer.writeInt(this.kind, 16);
        writer.writeBytes(24, 0, -1, this.payloadA);
        writer.writeBytes(32, 1, -1, this.payloadB);
        writer.writeStruct(this.extras, 40, false);
    }
}
