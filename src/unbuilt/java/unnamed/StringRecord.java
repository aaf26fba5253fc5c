/*
 * Struct of four strings kept at offsets 8, 16, 24 and 32 within a size of 40. read and encodeBody
 * use the same offsets, and first is passed false as the last argument while the other three pass
 * true.
 */
package unnamed;

public final class StringRecord extends MojoStruct {
    public String first;
    public String second;
    public String third;
    public String fourth;

    public StringRecord(int v) {
        super(v);
    }

    public static StringRecord read(DrawContext reader) {
        // A null reader gives null rather than an empty record.
        if (reader == null) return null;
        reader.readHeader(40);
        StringRecord s = new StringRecord(40);
        s.first  = reader.readString(8, false);
        s.second = reader.readString(16, true);
        s.third  = reader.readString(24, true);
        s.fourth = reader.readString(32, true);
        return s;
    }

    @Override
    public final void encodeBody(MessageWriter writer) {
        writer.writeString(this.first,  8,  false);
        writer.writeString(this.second, 16, true);
        writer.writeString(this.third,  24, true);
        writer.writeString(this.fourth, 32, true);
    }
}
