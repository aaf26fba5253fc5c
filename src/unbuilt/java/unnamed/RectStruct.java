/*
 * Rectangle of four floats serialized as a 24-byte struct: an 8-byte header, then left, top, right
 * and bottom at 4-byte steps.
 */
package unnamed;

public final class RectStruct extends MojoStruct {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public RectStruct() {
        super(24);
    }

    /**
     * Returns null for a null decoder; the offsets must match encodeBody, giving 8 + 4 × 4 = 24
     * bytes.
     */
    public static RectStruct fromReader(StructDecoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.readHeader(24);
        RectStruct rectStruct = new RectStruct();
        rectStruct.left = decoder.readFloat(8);
        rectStruct.top = decoder.readFloat(12);
        rectStruct.right = decoder.readFloat(16);
        rectStruct.bottom = decoder.readFloat(20);
        return rectStruct;
    }

    @Override
    public final void encodeBody(MessageWriter encoder) {
        encoder.writeFloat(8, left);
        encoder.writeFloat(12, top);
        encoder.writeFloat(16, right);
        encoder.writeFloat(20, bottom);
    }
}
