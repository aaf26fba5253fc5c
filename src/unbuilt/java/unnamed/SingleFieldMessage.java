/*
 * Struct whose body encoding writes only its payload field, passing 8 and false to the writer.
 */
package unnamed;

public final class SingleFieldMessage extends MojoStruct {
    public StringMessageField payload;

    public SingleFieldMessage(int version) {
        super(version);
    }

    @Override // unnamed.MojoStruct
    public final void encodeBody(MessageWriter writer) {
        writer.encode(this.payload, 8, false);
    }
}
