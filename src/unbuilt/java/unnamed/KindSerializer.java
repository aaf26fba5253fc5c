/*
 * Mojo struct built with size 16 whose body is its payload, written at offset 8 with the flag
 * false. Kind 0 casts the payload to PayloadA and every other kind to PayloadB, so a payload of
 * the wrong type throws ClassCastException.
 */
package unnamed;

public final class KindSerializer extends MojoStruct {
    public final byte kind;
    public MojoStruct payload;

    public KindSerializer(byte kind) {
        super(16);
        this.kind = kind;
    }

    @Override
    public final void encodeBody(MessageWriter writer) {
        MessageWriter enc = writer;
        MojoStruct p = this.payload;
        switch (this.kind) {
            case 0: {
                PayloadA a = (PayloadA) p;
                enc.encode(a, 8, false);
                break;
            }
            default: {
                PayloadB b = (PayloadB) p;
                enc.encode(b, 8, false);
                break;
            }
        }
    }
}
