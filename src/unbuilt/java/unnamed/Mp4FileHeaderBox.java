/*
 * Struct of size 32 with three byte-array fields keyed 8, 16 and 24. parse returns null for a null
 * decoder and otherwise reads the header and the three fields; encodeBody writes them in the same
 * order with the same arguments.
 */
package unnamed;

public final class Mp4FileHeaderBox extends MojoStruct {
    public byte[] field16;
    public byte[] field24;
    public byte[] field8;

    public Mp4FileHeaderBox() {
        super(32);
    }

    public static Mp4FileHeaderBox parse(DrawContext decoder) {
        Mp4FileHeaderBox headerBox;
        if(decoder == null) {
            headerBox = null;
        }
        else {
            decoder.readHeader(32);
            headerBox = new Mp4FileHeaderBox();
            // The second argument is 1 for keys 8 and 24 and 0 for 16, as in encodeBody; keep both
            // sides in step.
            headerBox.field8 = decoder.readBytes(8, 1, -1);
            headerBox.field16 = decoder.readBytes(16, 0, -1);
            headerBox.field24 = decoder.readBytes(24, 1, -1);
        }

        return headerBox;
    }

    @Override
    public final void encodeBody(MessageWriter writer) {
        writer.encode(8, 1, -1, this.field8);
        writer.encode(16, 0, -1, this.field16);
        writer.encode(24, 1, -1, this.field24);
    }
}
