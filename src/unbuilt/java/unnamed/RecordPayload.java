/*
 * A Mojo struct of six fields with a 56-byte body: fromReader decodes the fields at fixed offsets
 * and encodeBody writes them at the same offsets, so the two must stay in step.
 */
package unnamed;

public final class RecordPayload extends MojoStruct {
    public String tag;
    public PostalAddress header;
    public DetailRecord detail;
    public String alias;
    public String name;
    public TaggedRecord meta;

    public RecordPayload() {
        // 56 is the struct size given to the base class; fromReader reads the header with the same
        // size.
        super(56);
    }

    public static RecordPayload fromReader(DrawContext reader) {
        RecordPayload result;
        // A null reader yields null rather than an exception.
        if (reader == null) {
            result = null;
        } else {
            reader.readHeader(56);
            result = new RecordPayload();
            // Offsets step by 8 from 8 to 48, one slot per field; the boolean marks a nullable
            // field, so tag, header and meta may be null while name, alias and detail may not.
            result.name = reader.readString(8, false);
            result.alias = reader.readString(16, false);
            result.header = PostalAddress.decode(reader.readPointer(24, true));
            result.tag = reader.readString(32, true);
            result.detail = DetailRecord.decode(reader.readPointer(40, false));
            result.meta = TaggedRecord.decode(reader.readPointer(48, true));
        }
        return result;
    }

    @Override
    public final void encodeBody(MessageWriter encoder) {
        encoder.encodeString(this.name, 8, false);
        encoder.encodeString(this.alias, 16, false);
        encoder.encodeStruct(this.header, 24, true);
        encoder.encodeString(this.tag, 32, true);
        encoder.encodeStruct(this.detail, 40, false);
        encoder.encodeStruct(this.meta, 48, true);
    }
}
