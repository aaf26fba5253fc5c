/*
 * Mojo struct that carries a label, a tag and a byte payload, and writes them into its encoded
 * body.
 */
package unnamed;

public final class PayloadStruct extends MojoStruct {
    public String label;
    public String tag;
    public byte[] payload;

    public PayloadStruct(int version) {
        super(version);
    }

    @Override
    public final void encodeBody(MessageWriter encoder) {
        // The body offsets 8, 16 and 24 fix the wire layout. Moving a field or changing its offset
        // changes what readers of this struct decode.
        encoder.encodeBytes(8, 0, -1, this.payload);
        encoder.encodeString(this.tag, 16, false);
        encoder.encodeString(this.label, 24, false);
    }
}
