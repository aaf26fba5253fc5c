/*
 * Mojo struct whose encodeBody writes name, payload, count and items into a message body at byte
 * offsets 8, 16, 24 and 32.
 */
package unnamed;

public final class ProtoStructMessage extends MojoStruct {
    public String name;
    public RectStruct payload;
    public int count;
    public ProtoItem[] items;

    @Override
    public final void encodeBody(MessageWriter e) {
        e.writeString(name, 8, false);
        e.writeStruct(payload, 16, false);
        e.writeInt(count, 24);
        e.writeArray(items, 32, 0);
    }

    public ProtoStructMessage(int size) {
        super(size);
    }
}
