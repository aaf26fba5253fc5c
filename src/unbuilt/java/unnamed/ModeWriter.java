/*
 * Mojo struct that passes 16 to its base and encodes a single target record at offset 8; the mode
 * byte is chosen at construction.
 */
package unnamed;

public final class ModeWriter extends MojoStruct {
    public final byte mode;
    public ProtoStringRecord target;

    public ModeWriter(byte mode) {
        super(16);
        this.mode = mode;
    }

    @Override
    public final void encodeBody(MessageWriter encoder) {
        // Every mode, zero or not, writes the target at offset 8 with the same flag, so the mode
        // does not change the encoded bytes.
        if (this.mode != 0) {
            ProtoStringRecord protoStringRecord = this.target;
            switch (this.mode) {
                case 1:
                    encoder.writeField(protoStringRecord, 8, true);
                    return;
                default:
                    encoder.writeField(protoStringRecord, 8, true);
                    return;
            }
        }
        encoder.writeField(this.target, 8, true);
    }
}
