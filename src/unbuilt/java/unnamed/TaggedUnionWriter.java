/*
 * Mojo union-style struct that writes its payload as a struct pointer at offset 8, with the
 * payload type chosen by tag: 0, 1 or any other value. The no-argument constructor fixes tag 2 and
 * passes 24 rather than 16 to MojoStruct.
 */
package unnamed;

public final class TaggedUnionWriter extends MojoStruct {
    public MojoStruct payload;
    public final byte tag;

    public TaggedUnionWriter() {
        super(24);
        this.tag = (byte) 2;
    }

    public TaggedUnionWriter(byte tag) {
        super(16);
        this.tag = tag;
    }

    @Override
    public final void encodeBody(MessageWriter writer) {
        byte tag = this.tag;
        if (tag == 0) {
            writer.writeStructPointer((ConfigParams) this.payload, 8, false);
        } else if (tag != 1) {
            writer.writeStructPointer((NoOpActionHandler) this.payload, 8, false);
            writer.writeNullable(16, false);
        } else {
            writer.writeStructPointer((CollectionContext) this.payload, 8, false);
        }
    }
}
