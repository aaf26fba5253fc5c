/*
 * A struct of one label and three byte arrays, written and read at fixed offsets in a 40-byte
 * body.
 */
package unnamed;

public final class TypedRecord extends MojoStruct {
    public String label;
    public byte[] payload;
    public byte[] digest;
    public byte[] signature;

    public TypedRecord() {
        super(40);
    }

    /**
     * A null reader gives null. Fields are read at offsets 8, 16, 24 and 32, the same offsets
     * encodeBody writes, so the two must change together.
     */
    public static TypedRecord fromReader(oh7 reader) {
        TypedRecord record;
        if (reader == null) {
            record = null;
        } else {
            reader.readHeader(40);
            record = new TypedRecord();
            record.label = reader.readString(8, false);
            record.payload = reader.readBytes(16, 0, -1);
            record.digest = reader.readBytes(24, 0, -1);
            record.signature = reader.readBytes(32, 0, -1);
        }
        return record;
    }

    @Override
    public final void encodeBody(MessageWriter writer) {
        writer.encodeString(label, 8, false);
        writer.encodeBytes(16, 0, -1, payload);
        writer.encodeBytes(24, 0, -1, digest);
        writer.encodeBytes(32, 0, -1, signature);
    }
}
