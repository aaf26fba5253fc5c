/*
 * Struct whose encoded body is the rect written at offset 8, followed by the element array at
 * offset 16.
 */
package unnamed;

public final class ArrayElement extends MojoStruct {
    public RectStruct rect;
    public SlotElement[] elements;

    public ArrayElement() {
        super(24);
    }

    @Override
    public final void encodeBody(MessageWriter messageWriter) {
        messageWriter.writeStruct(this.rect, 8, false);
        messageWriter.writeArray(this.elements, 16, 0);
    }
}
