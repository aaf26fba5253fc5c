/*
 * A Mojo struct whose body holds only its items array, written through MessageWriter.encode.
 */
package unnamed;

public final class StructArrayWrapper extends MojoStruct {
    public StructMessage[] items;

    @Override
    public final void encodeBody(MessageWriter messageWriter) {
        messageWriter.encode(this.items, 8, 0);
    }

    public StructArrayWrapper(int i) {
        super(i);
    }
}
