/*
 * Mojo struct whose body holds one nested struct, payload, encoded at offset 8 after the 8-byte
 * struct header, with the boolean argument false.
 */
package unnamed;

public final class PspFieldSerializer extends MojoStruct {
    public FixedSpacingItem payload;

    @Override // unnamed.MojoStruct
    public final void encodeBody(MessageWriter messageWriter) {
        messageWriter.encodeStruct(this.payload, 8, false);
    }

    public PspFieldSerializer(int i) {
        super(i);
    }
}
