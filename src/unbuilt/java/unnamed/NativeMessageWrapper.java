/*
 * Serializes a payload whose kind is picked by the type tag. The no-argument constructor fixes tag
 * 2 and passes 24 to the base, while the other constructor takes any tag and passes 16.
 */
package unnamed;

public final class NativeMessageWrapper extends MojoStruct {
    public final byte type;
    public Object payload;

    public NativeMessageWrapper() {
        super(24);
        this.type = (byte) 0x2;
    }

    public NativeMessageWrapper(byte nativeType) {
        super(16);
        this.type = nativeType;
    }

    @Override
    public final void encodeBody(MessageWriter messageWriter) {
        // The payload is cast to the class expected for the tag, so a payload of another class
        // throws ClassCastException; any unlisted tag, including negative bytes, uses the default
        // case.
        switch (this.type) {
            case 0x0 -> messageWriter.writeRepeated((PayloadElement[]) this.payload, 8, 0);
            case 0x1 -> messageWriter.writeMessage((StructPayload) this.payload, 8, false);
            case 0x2 -> messageWriter.writeLiteMessage((UnionPayload) this.payload, 8, false);
            case 0x3 -> messageWriter.writeMessage((NestedPayload) this.payload, 8, false);
            default -> messageWriter.writeMessage((SerializedPayload) this.payload, 8, false);
        }
    }
}
