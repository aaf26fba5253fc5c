/*
 * Mojo struct whose encodeBody writes the name, the payload and the items at positions 8, 16 and
 * 24 of the body, in that order.
 */
package unnamed;

public final class StructMessage extends MojoStruct {
    public String name;
    public RectStruct payload;
    public ElementStruct[] items;

    @Override
    public final void encodeBody(MessageEncoder encoder) {
        encoder.encodeString(name, 8, false);
        encoder.encodeStruct(payload, 16, false);
        encoder.encodeStructArray(items, 24, 0);
    }


    public StructMessage(int version) {
        super(version);
    }
}
