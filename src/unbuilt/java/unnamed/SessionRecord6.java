/*
 * Mojo struct of 80 bytes whose fields are read and written at fixed offsets. It holds a header
 * struct, an enum limited to 0 to 2, twelve bit flags packed into bytes 20 and 21, byte and int
 * arrays, nullable nested structs and a count. parse returns null for a null decoder or any
 * out-of-range enum value, and encodeBody writes the same fields at the same offsets, so the two
 * must change together.
 */
package unnamed;

public final class SessionRecord6 extends MojoStruct {
    public TypedRecord header;
    public int version3;
    public boolean flagF;
    public boolean flagG;
    public boolean flagH;
    public boolean flagI;
    public boolean flagK;
    public boolean flagL;
    public boolean flagO;
    public boolean flagP;
    public boolean flagQ;
    public boolean flagR;
    public boolean flagS;
    public boolean flagV;
    public byte[] data;
    public int[] values;
    public Mp4FileHeaderBox extra;
    public byte[] payload;
    public int count;
    public PnNested nested;
    public DetailsStruct details;

    public SessionRecord6() {
        // 80 is the encoded size, matching readDataHeader(80) in parse; the first field starts at
        // offset 8.
        super(80);
    }

    public static SessionRecord6 parse(DrawContext decoder) {
        PnNested nested = null;
        SessionRecord6 result = null;
        if (decoder != null) {
            decoder.readDataHeader(80);
            SessionRecord6 record = new SessionRecord6();
            // The pointer at offset 8 is read as non-nullable, while the pointers at 40, 64 and 72
            // are read as nullable.
            record.header = TypedRecord.fromReader(decoder.readPointer(8, false));
            record.version3 = decoder.readInt(16);
            // version3 is checked like an enum: only 0, 1 and 2 pass. A value of 3, for example,
            // reports an error and parse returns null.
            if(record.version3 >= 0 && record.version3 <= 2) {
                // Flags occupy bits 0 to 7 of byte 20 and then bits 0 to 3 of byte 21, in field
                // order.
                record.flagF = decoder.readBoolean(20, 0);
                record.flagG = decoder.readBoolean(20, 1);
                record.flagH = decoder.readBoolean(20, 2);
                record.flagI = decoder.readBoolean(20, 3);
                record.flagK = decoder.readBoolean(20, 4);
                record.flagL = decoder.readBoolean(20, 5);
                record.flagO = decoder.readBoolean(20, 6);
                record.flagP = decoder.readBoolean(20, 7);
                record.flagQ = decoder.readBoolean(21, 0);
                record.flagR = decoder.readBoolean(21, 1);
                record.flagS = decoder.readBoolean(21, 2);
                record.flagV = decoder.readBoolean(21, 3);
                // The arguments 0 and -1 mark this array as non-nullable with no fixed length; the
                // payload at 48 uses 1 to allow null.
                record.data = decoder.readBytes(24, 0, -1);
                record.values = decoder.readInts(32, 0);
                for(int i = 0; i < record.values.length; ++i) {
                    int value = record.values[i];
                    // Every element of the int array must lie between 0 and 5. The first value
                    // outside that range reports an error and parse returns null, discarding
                    // everything read so far.
                    if(value >= 0 && value <= 5) {
                        continue;
                    }

                    Assertions.reportError("Invalid enum value.");
                    return result;
                }

                record.extra = Mp4FileHeaderBox.parse(decoder.readPointer(40, true));
                record.payload = decoder.readBytes(48, 1, -1);
                record.count = decoder.readInt(56);
                DrawContext nestedDecoder = decoder.readPointer(64, true);
                // The struct at 64 is optional. When present, it has a 16-byte header and one byte
                // array at offset 8; otherwise nested stays null.
                if (nestedDecoder != null) {
                    nestedDecoder.readDataHeader(16);
                    nested = new PnNested(16);
                    nested.data = nestedDecoder.readBytes(8, 0, -1);
                }

                record.nested = nested;
                // The details pointer is the last field, and its struct is parsed by
                // DetailsStruct.
                record.details = DetailsStruct.parse(decoder.readPointer(72, true));
                return record;
            }

            Assertions.reportError("Invalid enum value.");
        }

        return result;
    }

    @Override
    public final void encodeBody(MessageWriter out) {
        // Offsets, bit positions and nullability mirror parse. No range check happens on write,
        // because the enum limits are applied only in parse.
        out.writeStruct(this.header, 8, false);
        out.writeInt(this.version3, 16);
        out.writeBoolean(20, 0, this.flagF);
        out.writeBoolean(20, 1, this.flagG);
        out.writeBoolean(20, 2, this.flagH);
        out.writeBoolean(20, 3, this.flagI);
        out.writeBoolean(20, 4, this.flagK);
        out.writeBoolean(20, 5, this.flagL);
        out.writeBoolean(20, 6, this.flagO);
        out.writeBoolean(20, 7, this.flagP);
        out.writeBoolean(21, 0, this.flagQ);
        out.writeBoolean(21, 1, this.flagR);
        out.writeBoolean(21, 2, this.flagS);
        out.writeBoolean(21, 3, this.flagV);
        out.writeBytes(24, 0, -1, this.data);
        out.writeInts(32, 0, this.values);
        out.writeStruct(this.extra, 40, true);
        out.writeBytes(48, 1, -1, this.payload);
        out.writeInt(this.count, 56);
        out.writeStruct(this.nested, 64, true);
        out.writeStruct(this.details, 72, true);
    }
}
